// Stand-in for Facebook Audience Network's banner AdView: an empty view, since no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Empty, unlike the Audience Network's loadAd, which requests a banner.
     */
    public void loadAd() {
    }
}
