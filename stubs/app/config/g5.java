package app.config;

import e.a.l.i.b;

// Stand-in for the VPN SDK's entry points: a() the SDK instance (o5; g5 can't also hold the
// instance's a()), a(boolean) the debug-log switch, a(listener) a VPN state listener.
public class g5 {
    static boolean log;

    public static o5 a() {
        return o5.c();
    }

    public static void a(boolean debug) {
        log = debug;
    }

    public static void a(b listener) {
        o5.c().vpn.a(listener);
    }
}
