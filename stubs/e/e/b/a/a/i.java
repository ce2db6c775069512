// Stand-in for Google Mobile Ads' InterstitialAd: no ad ever fills, so it is never loaded and never shown.
package e.e.b.a.a;

import android.content.Context;

public class i {
    public String adUnitId;
    public b listener;
    public d_2 request;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad: none fills. */
    public void a(d_2 request) {
        this.request = request;
    }

    /** Loaded? */
    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(b listener) {
        this.listener = listener;
    }
}
