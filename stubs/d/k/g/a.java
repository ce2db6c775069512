// Stand-in for the androidx.databinding runtime's R.id: the tag key a root keeps its binding under.
package d.k.g;

public final class a {
    /** View.setTag(int, Object) takes only application ids (top byte >= 2); package byte 0x7e is never handed
     *  out by aapt for this app (it uses 0x7f), so the key meets no resource id used as another tag key. */
    public static final int dataBinding = 0x7e000001;
}
