// Stand-in for Google Mobile Ads' banner AdView: an empty view inflated from XML; no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.e.b.a.a.d_2;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request: none fills. */
    public void a(d_2 request) {
    }
}
