/*
 * Builds the main screen: a toolbar, a bottom navigation bar whose selections go to
 * MainNavigationListener, and a fragment container that starts with VpnConnectFragment. Each
 * onCreate creates and loads a static interstitial ad. When back is pressed, the ad is shown if it
 * has loaded, just before the activity finishes. Options menu items open the about link or the
 * store listing. The store case falls back to the web listing when no app handles market links.
 * replaceFragment lets other classes swap the container's content.
 */
package com.zalrotia.evpn.ui.activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances and replaced each time onCreate or
     * loadInterstitialAd runs; the most recent call's ad is the one shown.
     */
    public static InterstitialAd interstitialAd;
    public BottomNavigationView bottomNavigation;
    public int selectedTab;
    public Toolbar toolbar;

    /**
     * Repeats the ad setup from the end of onCreate for a given activity: it builds a new ad from
     * the facebook_interstitial string and starts loading it.
     */
    public static void loadInterstitialAd(MainActivity activity) {
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.facebook_interstitial));
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // show() comes right before finish(), so the ad appears as the activity closes. If the ad
        // has not loaded yet, the activity just finishes.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.toolbar = findViewById(R.id.toolbar);
        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);
        this.bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavigation);
        VpnConnectFragment vpnConnectFragment = new VpnConnectFragment();
        // Only runs on a fresh start. After recreation, the fragment manager restores the existing
        // fragment, and adding another would stack a second copy in frag_container.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (supportFragmentManager != null) {
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                beginTransaction.add(R.id.frag_container, vpnConnectFragment);
                beginTransaction.commit();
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

                // Tries the market scheme first; if no app can handle it, the
                // ActivityNotFoundException branch opens the web store page for the same package
                // name.
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                return true;
            default:
                // Any other item, such as the home button, falls through to the default handling.
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Uses replace, so whatever fragment is in frag_container is removed. The transaction is not
     * added to the back stack, so pressing back does not return to the old fragment.
     */
    public static void replaceFragment(MainActivity activity, Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_container, fragment);
        transaction.commit();
    }
}
