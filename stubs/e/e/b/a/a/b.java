// Stand-in for Google Mobile Ads' AdListener: a() is called when an ad closes.
package e.e.b.a.a;

public abstract class b {
    public void a() {
    }
}
