package app.action;

import android.app.Activity;
import android.content.Intent;

import e.e.b.a.a.b;
import e.e.b.a.a.d_2;
import e.e.b.a.a.i;

/**
 * Loads the next interstitial, then starts the given activity and finishes the current one.
 */

public final class LaunchActivityAction extends b{
    /**
     * Runs once the current interstitial is closed; it queues the next ad load before leaving the
     * screen.
     */
    public final i adManager;
    public final Activity activity;
    public final Intent intent;

    public LaunchActivityAction(i adManager,Activity activity,Intent intent){
        this.adManager = adManager;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void a() {
        adManager.a(new d_2.a().a());
        // Start comes before finish so the new screen is already launching when this activity is
        // removed.
        activity.startActivity(intent);
        activity.finish();
    }
}
