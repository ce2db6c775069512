package e.e.c.f;

// Stand-in for Firebase's DatabaseError; the in-memory tree never raises one.
public class b {
}
