package e.a.f.a.d;

// Stand-in for the VPN SDK's AuthMethod: its type, e.g. "anonymous".
public class a {
    public final String a;

    public a(String type) {
        a = type;
    }
}
