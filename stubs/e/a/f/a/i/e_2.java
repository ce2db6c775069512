package e.a.f.a.i;

// Stand-in for the VPN SDK's User, handed out by a successful login.
public class e_2 {
}
