/*
 * Checks MainActivity under Robolectric. It covers the toolbar title, the starting fragment, which
 * fragment each bottom tab shows, the premium tab launching PlansActivity, the About and Rate menu
 * items, and Back finishing the activity.
 */
package com.zalrotia.evpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrotia.evpn.ui.activity.MainActivity;
import com.zalrotia.evpn.ui.plan.PlansActivity;

import app.ui.fragment.SecureFragment;
import app.ui.fragment.ServersFragment;
import app.ui.fragment.VpnConnectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own created, started
     * and resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Selecting the item runs the navigation listener as a tap would. Idling then lets the
     * fragment transaction commit before the container is read.
     */
    private Fragment tab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    private String view() {
        // Takes the next started intent off Robolectric's queue and returns its data URI as text.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    // Main screen
    @Test
    public void mainScreenTabs() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EVPN", activity.toolbar.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof VpnConnectFragment);
        assertTrue(tab(R.id.nav_servers) instanceof ServersFragment);
        assertTrue(tab(R.id.nav_secure) instanceof SecureFragment);
        assertTrue(tab(R.id.nav_connect) instanceof VpnConnectFragment);
        // The premium tab swaps no fragment; it starts PlansActivity instead.
        tab(R.id.nav_premium);
        assertEquals(new ComponentName(activity, PlansActivity.class),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }

    // Menu (About, Rate, and Rate's web fallback when no store app answers)
    @Test
    public void menu() {
        shadowOf(activity).clickMenuItem(R.id.about);
        assertEquals("https://example.com/about", view());
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.zalrotia.evpn", view());

        // From here, startActivity throws ActivityNotFoundException when no activity resolves the
        // intent, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        // Registers an activity that handles https views, so the web intent resolves while the
        // store scheme still has no handler.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, https);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.zalrotia.evpn", view());
        // The https fallback is the only intent that the second Rate click started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Back (the ad stand-in never fills, so no interstitial is shown)
    @Test
    public void backFinishes() {
        // Sends both key-down and key-up, since Back is handled on the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
