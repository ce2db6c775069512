// Stand-in for Google Mobile Ads' AdRequest, built through its Builder (d_2.a).
package e.e.b.a.a;

public final class d_2 {
    public static final class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
