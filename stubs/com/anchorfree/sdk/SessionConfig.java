package com.anchorfree.sdk;

// Stand-in for the VPN SDK's session settings: e_4 the country; the builder b also takes the
// reason d and the transport h.
public class SessionConfig {
    public final String e_4;

    SessionConfig(String country) {
        e_4 = country;
    }

    public static class b {
        public String d;
        public String h;
        public String e_4;

        public SessionConfig a() {
            return new SessionConfig(e_4);
        }
    }
}
