/*
 * Splash screen. It hands a RemoteConfigListener to config.a("admob") and attaches
 * SplashClickListener to the open button. A non-cancelable terms dialog is shown unless the stored
 * PrivacyDialog flag is true, in which case the open button appears right away. It then builds
 * billingProcessor with a key string and this activity as listener and calls c() on it. The
 * premium preference is set from whether any of three product keys is present. Static helpers let
 * listeners start MainActivity and begin an anonymous login.
 */
package com.zalrotia.evpn.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zalrotia.evpn.R;

import app.dialog.AgreeClickListener;
import app.dialog.PrivacyClickListener;
import app.ui.listener.LoginCallback;
import app.ui.listener.RemoteConfigListener;
import app.ui.listener.SplashClickListener;
import app.utils.Prefs;

import androidx.appcompat.app.AppCompatActivity;

import e.c.a.a.a.c_2;
import e.c.a.a.a.g_2;
import e.e.b.a.a.i;
import e.e.c.f.d_2;
import e.e.c.f.f_2;
import e.e.c.f.k;

public class SplashActivity extends AppCompatActivity implements c_2.c_3{
    public Button openVpnButton;
    public ProgressBar progressBar;
    public AdView bannerAd;
    public i interstitialAd;
    public c_2 billingProcessor;

    public d_2 config = f_2.c().b();
    public boolean loginStarted = false;
    public boolean adsEnabled;

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task instead of
     * stacking a new one. finish() then takes the splash off the back stack.
     */
    public static void startMainActivity(SplashActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * When k.b().b().a() returns true, it only logs "Already Logged in". Otherwise it starts a
     * request with an "anonymous" method and LoginCallback as the result handler.
     */
    public static void loginAnonymously(SplashActivity activity) {
        if (!k.b().b().a()) {
            e.a.f.a.d.a authMethod = new e.a.f.a.d.a("anonymous");
            k.b().b().a(authMethod, new LoginCallback(activity));
        } else {
            Log.d("SplashActivity", "Already Logged in");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_splash);
        this.openVpnButton = (Button) findViewById(R.id.button_openVpn);

        config.a("admob").a(new RemoteConfigListener(this));
        /**
         *
         * Open button click listener
         */
        this.openVpnButton.setOnClickListener(new SplashClickListener(this));

        // The flag is read from the MyPref preferences with false as the default, so the dialog
        // appears whenever the flag has not yet been stored as true.
        if (!getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("PrivacyDialog", false)) {
            // Terms of use dialog, shown until the user agrees
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.term_use_dialog, null));
            TextView agreeView = (TextView) dialog.findViewById(R.id.term_use_dialog_agree);
            TextView privacyView = (TextView) dialog.findViewById(R.id.term_use_dialog_privacy);
            agreeView.setOnClickListener(new AgreeClickListener(dialog, progressBar, openVpnButton, this));
            privacyView.setOnClickListener(new PrivacyClickListener());
            // Back and outside taps cannot close the dialog; it stays up until something calls
            // dismiss on it.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            this.openVpnButton.setVisibility(View.VISIBLE);
        }


        this.billingProcessor = new c_2(this,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvn0LjDb4JbA49CB7Oh4P1RHYs6S88Nx7s7XgpHxIkh0KjxvrZ4EneexEVpqTKCwP2uVZofxr81LV7IyRq49Y6h0KMAaGHprcosXwRM4QwRhhwwmzB2bOMztcZumwqy9iG9vnBctxwDARi2EObVxKB/5s8OeVWbjIfUuzeOsLT4DNTNLF+S4K8UYCipstyEHjJR/iE3OQO1o39u8yuwtHgJMH4ZD/qsju+GiR/E6dX5Tro5mPdHWr7RDKZWqsgHqGnEyEJXymqpc4NPGJ7rCb1jB1yZmrv1Hfky0fSirYJHWVpwtPLNrNx7zYw8lRn3oVo2g9jqNHnHlJPdRoWdtZDwIDAQAB",
                this);
        this.billingProcessor.c();

        // Checks the keys in order (1month, 3month, then 1year) and sets premium true at the first
        // one found in b, calling g() before each check. If none is found, premium is set false,
        // so the flag is recomputed on every creation and can go from true to false.
        e.c.a.a.a.b subscriptions = this.billingProcessor.f;
        subscriptions.g();
        if (subscriptions.b.containsKey("1month")) {
            Prefs.setPremium(this, true);
        } else {
            subscriptions = this.billingProcessor.f;
            subscriptions.g();
            if (subscriptions.b.containsKey("3month")) {
                Prefs.setPremium(this, true);
            } else {
                subscriptions = this.billingProcessor.f;
                subscriptions.g();
                if (subscriptions.b.containsKey("1year")) {
                    Prefs.setPremium(this, true);
                } else {
                    Prefs.setPremium(this, false);
                }
            }
        }



    }



    /**
     * All four listener callbacks are empty, so results and errors reported to this activity are
     * ignored on this screen.
     */
    @Override
    public void e() {

    }

    @Override
    public void a(String productId, g_2 details) {

    }

    @Override
    public void d() {
    }




    @Override
    public void a(int errorCode, Throwable error) {
    }


}
