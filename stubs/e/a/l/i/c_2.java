package e.a.l.i;

import e.a.l.k.n;

// Stand-in for the VPN SDK's completion callback: a() on success, a(error) on failure.
public interface c_2 {
    void a();

    void a(n e);
}
