package e.a.l.t;

// Stand-in for the VPN SDK's VPN state; callers switch on CONNECTED (ordinal 1) and IDLE (7).
public enum p2 {
    CONNECTING, CONNECTED, PAUSING, PAUSED, RESUMING, DISCONNECTING, ERROR, IDLE
}
