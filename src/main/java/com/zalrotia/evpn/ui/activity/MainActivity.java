package com.zalrotia.evpn.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrotia.evpn.R;

import app.ui.fragment.VpnConnectFragment;
import app.ui.listener.MainNavigationListener;

import d.b.k.h_2;
import d.b.k.k;
import d.b.k.r;
import d.b.k.u;

public class MainActivity extends h_2 {
    public static InterstitialAd interstitialAd;
    public BottomNavigationView bottomNavigation;
    public int selectedTab;
    public Toolbar toolbar;

    public static void loadInterstitialAd(MainActivity activity) {
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        // Install the toolbar as the support action bar
        k delegate = (k) j();
        if (delegate.e_4 instanceof Activity) {
            delegate.j();
            d.b.k.a actionBar = delegate.j_2;
            if (actionBar instanceof u) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.k = null;
            if (actionBar != null) {
                actionBar.f();
            }
            if (toolbar != null) {
                Object host = delegate.e_4;
                r toolbarActionBar = new r(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.l, delegate.h);
                delegate.j_2 = toolbarActionBar;
                delegate.g.setCallback(toolbarActionBar.c);
            } else {
                delegate.j_2 = null;
                delegate.g.setCallback(delegate.h);
            }
            delegate.b();
        }
        this.bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavigation);
        VpnConnectFragment vpnConnectFragment = new VpnConnectFragment();
        if (bundle == null) {
            d.l.a.k supportFragmentManager = (d.l.a.k) h();
            if (supportFragmentManager != null) {
                d.l.a.r beginTransaction = new d.l.a.a(supportFragmentManager);
                beginTransaction.a(R.id.frag_container, vpnConnectFragment, null, 1);
                beginTransaction.a();
            } else {
                throw null;
            }
        }
        this.bottomNavigation.setOnNavigationItemSelectedListener(new MainNavigationListener(this));
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.about:
                String string = getString(R.string.about_url);
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(string)));
                return true;
            case R.id.rate:

                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    public static void replaceFragment(MainActivity activity, Fragment fragment) {
        d.l.a.k fragmentManager = (d.l.a.k) activity.h();
        d.l.a.r transaction = new d.l.a.a(fragmentManager);
        transaction.a(R.id.frag_container, fragment);
        transaction.a();
    }
}
