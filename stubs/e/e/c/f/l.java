package e.e.c.f;

// Stand-in for Firebase's ValueEventListener: a(snapshot) on data, a(error) on failure.
public interface l {
    void a(a snapshot);

    void a(b error);
}
