/*
 * Drives SplashActivity under Robolectric through the terms dialog, the remote ad switch, stored
 * subscriptions and the Open button. Helpers build a fresh activity, settle the main looper and
 * fake outside events: a purchase written to the billing cache, a value set on the admob switch,
 * and a login. Most Open tests first set the VPN permission result and the login state, then tap
 * Open and expect MainActivity to start and the splash to finish. Each test runs in a new
 * application, so preferences and login start empty.
 */
package com.zalrotia.evpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.zalrotia.evpn.app.SuperVpn;
import com.zalrotia.evpn.ui.activity.MainActivity;
import com.zalrotia.evpn.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.billing.callback.OpenCallback;
import app.ui.listener.LoginCallback;
import app.ui.listener.SplashErrorCallback;
import app.utils.Prefs;
import bolts.Task;
import e.a.l.k.n;
import e.c.a.a.a.c_2;
import e.e.c.f.f_2;
import e.e.c.f.k;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Main-thread work queued by the activity or by the stubbed SDK callbacks runs only here, so
     * any assertion on the UI or on a login result must follow a call to this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, and the idle then runs
     * whatever those steps posted to the main looper.
     */
    private static SplashActivity start() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Precondition: no consent is stored yet, so the latest dialog is the terms dialog; once it is
     * stored, later starts show no dialog.
     */
    private static SplashActivity agreed() {
        SplashActivity a = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.term_use_dialog_agree).performClick();
        return a;
    }

    /**
     * Writes the purchase straight into the subscription cache that c_2 keeps in
     * SharedPreferences, with no store involved and a null handler, so only activities started
     * afterwards are checked for it.
     */
    private static void buy(String productId) {
        new c_2(RuntimeEnvironment.getApplication(), "key", null).f.a(productId, "{}", "sig");
    }

    /**
     * The idle lets the activity react to the new value before the caller asserts.
     */
    private static void adSwitch(String key, Object value) {
        f_2.c().b().a("admob").a(key).setValue(value);
        idle();
    }

    /**
     * The login lasts only for the current application, so tests that need it call this before the
     * tap on Open; the callback ignores both outcomes.
     */
    private static void loginAnonymously() {
        k.b().b().a(new e.a.f.a.d.a("anonymous"), new e.a.l.i.b() {
            public void a(Object o) {}
            public void a(e.a.l.k.n e) {}
        });
        idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what was
     * started since the last check.
     */
    private static void clickOpenThenMainStarts(SplashActivity a) {
        a.openVpnButton.performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // The host starts SuperVpn, then the launcher SplashActivity opens (terms dialog on a fresh install)
    @Test
    public void start_appAndLauncherOpen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SuperVpn);
        // The launcher intent comes from the manifest, so this checks that SplashActivity is the
        // entry point, and the activity is then built from that same intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();
        assertFalse(a.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // First start shows the terms; Agree stores consent, closes the dialog, shows Open
    @Test
    public void terms_agree() {
        SplashActivity a = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, a.openVpnButton.getVisibility());
        // After Agree, PrivacyDialog in MyPref is true, which later starts read to skip the
        // dialog.
        dialog.findViewById(R.id.term_use_dialog_agree).performClick();
        assertTrue(a.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("PrivacyDialog", false));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, a.openVpnButton.getVisibility());
    }

    @Test
    public void terms_privacyOpensPage_laterStartHasNoDialog() {
        SplashActivity a = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.term_use_dialog_privacy).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse(a.getString(R.string.privacy_url)), page.getData());
        ShadowDialog.getLatestDialog().findViewById(R.id.term_use_dialog_agree).performClick();
        // Counting the shown dialogs before and after the second start proves that it opened none;
        // with consent stored, Open is visible at once.
        int shown = ShadowDialog.getShownDialogs().size();
        SplashActivity later = start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, later.openVpnButton.getVisibility());
    }

    // Remote admob/status true and not premium -> banner and interstitial requested
    @Test
    public void adSwitch_onRequestsAds() {
        SplashActivity a = start();
        // With "status" true and no purchase, the banner is the layout's adView and the
        // interstitial gets its unit id from the string resources.
        adSwitch("status", true);
        assertTrue(a.adsEnabled);
        assertSame(a.findViewById(R.id.adView), a.bannerAd);
        assertEquals(a.getString(R.string.adMob_interstitial), a.interstitialAd.adUnitId);
    }

    @Test
    public void adSwitch_noKeyChangesNothing_premiumGetsNoAds() {
        SplashActivity a = start();
        // A key other than status leaves adsEnabled false and builds no ad objects.
        adSwitch("other", 1);
        assertFalse(a.adsEnabled);
        assertNull(a.bannerAd);
        assertNull(a.interstitialAd);
        buy("1month");
        SplashActivity premium = start();
        // A premium start still reads the switch as on, but creates neither the banner nor the
        // interstitial.
        adSwitch("status", true);
        assertTrue(premium.adsEnabled);
        assertNull(premium.bannerAd);
        assertNull(premium.interstitialAd);
    }

    // No subscription -> not premium; a bought 1year subscription -> premium
    @Test
    public void subscription_noneThenYear() {
        // Each start() is a new activity, so the second check sees the purchase written between
        // the two.
        assertFalse(Prefs.isPremium(start()));
        buy("1year");
        assertTrue(Prefs.isPremium(start()));
    }

    @Test
    public void subscription_oneMonth() {
        buy("1month");
        assertTrue(Prefs.isPremium(start()));
    }

    @Test
    public void subscription_threeMonths() {
        buy("3month");
        assertTrue(Prefs.isPremium(start()));
    }

    // Permission granted and logged in -> Open starts MainActivity
    @Test
    public void open_loggedIn() {
        // VpnService.prepare returns null once the permission is granted, so this start needs no
        // permission request.
        ShadowVpnService.setPrepareResult(null);
        loginAnonymously();
        clickOpenThenMainStarts(agreed());
    }

    // A refused permission request or a failed login after a tap on Open: a toast, and Open is back
    private static void failAfterOpen(SplashActivity a, Runnable failure, String toast) {
        // Puts the UI in the state a tap on Open leaves (button hidden, spinner shown), so the
        // checks below show that the failure path restores it.
        a.openVpnButton.setVisibility(View.GONE);
        a.progressBar.setVisibility(View.VISIBLE);
        failure.run();
        idle();
        // The toast text is the exception message, e.g. "refused" in the first case below.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.openVpnButton.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }

    @Test
    public void open_failedLoginToasts_thenAnonymousLogin() {
        SplashActivity a = agreed();
        // A faulted Task holding n("refused"), continued with OpenCallback and SplashErrorCallback
        // on the UI executor, mimics a refused permission request.
        failAfterOpen(a, () -> Task.forError(new n("refused")).continueWith(new OpenCallback(new SplashErrorCallback(a)), Task.UI_THREAD_EXECUTOR, null), "refused");
        // A login with type "token" fails with the message that Backend builds for any type other
        // than "anonymous".
        failAfterOpen(a, () -> k.b().b().a(new e.a.f.a.d.a("token"), new LoginCallback(a)), "Unsupported auth method: token");
        // Neither failure started an activity or logged in; the next tap on Open logs in and
        // reaches MainActivity.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(k.b().b().a());
        clickOpenThenMainStarts(a);
        assertTrue(k.b().b().a());
    }

    @Test
    public void open_permissionMissing_requestsThenLogsIn() {
        // A non-null prepare intent means the permission is not granted yet; Open still ends
        // logged in with MainActivity started.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        SplashActivity a = agreed();
        clickOpenThenMainStarts(a);
        assertTrue(k.b().b().a());
    }

    // A premium user with ads on has no interstitial: Open goes straight on
    @Test
    public void open_adSwitchOn_freeThenPremium() {
        ShadowVpnService.setPrepareResult(null);
        loginAnonymously();
        SplashActivity free = agreed();
        adSwitch("status", true);
        // The stubbed interstitial never reports loaded, so even a free user with ads on goes
        // straight on to MainActivity; the premium start then has ads on but no interstitial at
        // all.
        clickOpenThenMainStarts(free);
        buy("1year");
        SplashActivity premium = start();
        assertTrue(premium.adsEnabled);
        clickOpenThenMainStarts(premium);
    }
}
