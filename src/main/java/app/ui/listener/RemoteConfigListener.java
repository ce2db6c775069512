package app.ui.listener;

import com.google.android.gms.ads.AdView;
import com.zalrotia.evpn.R;
import com.zalrotia.evpn.ui.activity.SplashActivity;

import app.utils.Prefs;

import e.e.b.a.a.d_2;
import e.e.b.a.a.i;
import e.e.c.f.a;
import e.e.c.f.b;
import e.e.c.f.l;

/**
 * Reads the "status" flag and, when it is set, loads the banner and interstitial ads.
 */

public class RemoteConfigListener implements l {
    public final SplashActivity activity;

    public RemoteConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a config) {
        // If the key is absent, adsEnabled keeps its current value and no ads are loaded.
        if (config.b("status")) {
            // "status" decides whether ads are shown
            activity.adsEnabled = (boolean) config.a("status").a();
            if (activity.adsEnabled){
                // The ad views are set up only when Prefs.isPremium(activity) is false, so bannerAd and
                // interstitialAd stay null for a premium user even with ads enabled; the Open button
                // checks for that.
                if (!Prefs.isPremium(activity)){
                    activity.bannerAd = (AdView)activity.findViewById(R.id.adView);
                    activity.bannerAd.a(new d_2.a().a());
                    activity.interstitialAd = new i(activity);
                    activity.interstitialAd.a(activity.getString(R.string.adMob_interstitial));
                    activity.interstitialAd.a(new d_2.a().a());
                }
            }
        }
    }

    /**
     * Failures are ignored, so ads keep their current setting.
     */
    @Override
    public void a(b error) {

    }
}
