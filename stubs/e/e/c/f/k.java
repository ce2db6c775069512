package e.e.c.f;

import app.config.o5;

// Stand-in for the VPN SDK's accessor: b() the SDK instance.
public class k {
    public static o5 b() {
        return o5.c();
    }
}
