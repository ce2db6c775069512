package e.a.l.t;

// Stand-in for the VPN SDK's VPN state; the connect screen switches on CONNECTED and IDLE.
public enum p2 {
    CONNECTING, CONNECTED, PAUSING, PAUSED, RESUMING, DISCONNECTING, ERROR, IDLE
}
