// Stand-in for Facebook Audience Network's NativeBannerAd: no ad ever fills, so loading does nothing.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd {
    public NativeBannerAd(Context context, String placementId) {
    }

    /**
     * Empty, unlike the Audience Network's loadAd, which requests an ad.
     */
    public void loadAd() {
    }
}
