package e.a.l.i;

import e.a.l.k.n;

// Stand-in for the VPN SDK's result callback: a(result) on success, a(error) on failure.
public interface b {
    void a(Object o);

    void a(n e);
}
