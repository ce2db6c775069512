/*
 * Handles a tap on the splash Open button: it swaps the button for the progress bar, then branches
 * on whether VpnService.prepare reports the VPN permission as granted. With permission, it either
 * starts anonymous login or goes to MainActivity. When ads are enabled and interstitialAd is
 * non-null with a() true, the move to MainActivity is handed to a LaunchActivityAction registered
 * on interstitialAd. Without permission, it continues the task from o5.c() with an OpenCallback
 * wrapped around a SplashErrorCallback.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import com.zalrotia.evpn.ui.activity.MainActivity;
import com.zalrotia.evpn.ui.activity.SplashActivity;

import app.action.LaunchActivityAction;

import bolts.Task;
import app.config.o5;
import app.billing.callback.OpenCallback;
import e.e.c.f.k;

public class SplashClickListener implements View.OnClickListener{
    public final SplashActivity splashActivity;

    public SplashClickListener(SplashActivity splashActivity){
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        // Hides the Open button right away so repeated taps cannot start the flow twice.
        splashActivity.openVpnButton.setVisibility(View.GONE);
        splashActivity.progressBar.setVisibility(View.VISIBLE);
        // prepare() returns null once the VPN permission has been granted
        Intent intent = VpnService.prepare(o5.c().g.a.b);
        boolean permissionGranted = intent == null;
        if (permissionGranted) {
            // When this check is false, the progress bar stays visible through anonymous login;
            // LoginCallback hides it again only on failure.
            if (k.b().b().a()) {
                splashActivity.progressBar.setVisibility(View.GONE);
                if (splashActivity.adsEnabled) {
                    if(splashActivity.interstitialAd != null && splashActivity.interstitialAd.a() ){
                        Intent toMainActivity = new Intent(splashActivity, MainActivity.class);
                        // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity and
                        // clears the activities above it, instead of stacking a new instance.
                        toMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        splashActivity.interstitialAd.b();
                        splashActivity.interstitialAd.a(new LaunchActivityAction(splashActivity.interstitialAd,splashActivity,toMainActivity));
                    } else SplashActivity.startMainActivity(splashActivity);
                } else  SplashActivity.startMainActivity(splashActivity);
            } else  SplashActivity.loginAnonymously(splashActivity);
        } else {
            SplashErrorCallback callback = new SplashErrorCallback(splashActivity);
            o5.c().g.a.a().continueWith(new OpenCallback(callback), Task.UI_THREAD_EXECUTOR, null);
        }

    }
}
