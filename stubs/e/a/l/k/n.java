package e.a.l.k;

// Stand-in for the VPN SDK's VpnException.
public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
