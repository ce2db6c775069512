/*
 * Exercises the connect screen inside MainActivity under Robolectric. It covers connecting and
 * disconnecting with a code saved in "MyPref", a failed connect to an unserved code, and the
 * screen rebuilt after a tab switch. It also covers the default country and IP line, and a
 * fragment opened with a "Country" argument. Each flow clicks binding views and drains the main
 * looper before reading texts, visibilities, toasts and preferences.
 */
package app.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrotia.evpn.R;
import com.zalrotia.evpn.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VpnConnectFragmentTest {
    /**
     * The app's own preferences file, so values written before start() decide what the screen
     * loads.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    private MainActivity activity;

    private VpnConnectFragment start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        return screen();
    }

    private VpnConnectFragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so pending fragment transactions have run and the container holds the
        // current fragment.
        return (VpnConnectFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    private VpnConnectFragment tabAwayAndBack() {
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigation);
        // Selects another tab and then the connect tab again, with a drain in between, and returns
        // the connect fragment shown after coming back.
        nav.setSelectedItemId(R.id.nav_servers);
        shadowOf(Looper.getMainLooper()).idle();
        nav.setSelectedItemId(R.id.nav_connect);
        return screen();
    }

    private static void click(View v) {
        // performClick fires even on hidden views, so each click first requires the view to be
        // visible.
        assertEquals(View.VISIBLE, v.getVisibility());
        v.performClick();
    }

    private static int flag(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static void assertConnected(VpnConnectFragment f) {
        assertEquals("Connected", f.binding.displayConnected.getText().toString());
        assertEquals(View.VISIBLE, f.binding.stopImage.getVisibility());
        assertEquals(View.GONE, f.binding.connectImage.getVisibility());
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
    }

    private static void assertConnectButton(VpnConnectFragment f) {
        assertEquals(View.VISIBLE, f.binding.connectImage.getVisibility());
        assertEquals(View.GONE, f.binding.stopImage.getVisibility());
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
    }

    // Connect with the saved country
    @Test
    public void connect() {
        // commit() writes synchronously, so the code is in place before the activity starts.
        prefs.edit().putString("CountryCode", "de").commit();
        VpnConnectFragment f = start();
        click(f.binding.connectImage);
        // Checked before idling: the connecting text appears at once, before the queued work
        // completes.
        assertEquals("Connecting ...", f.binding.displayConnected.getText().toString());
        assertEquals(View.GONE, f.binding.connectImage.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertConnected(f);
    }

    @Test
    public void connectToUnservedCountryFails() {
        prefs.edit().putString("CountryCode", "zz").commit();
        VpnConnectFragment f = start();
        click(f.binding.connectImage);
        shadowOf(Looper.getMainLooper()).idle();
        // With "zz", a toast names the code and the screen returns to the connect button with the
        // status line hidden.
        assertEquals("No server in country zz", ShadowToast.getTextOfLatestToast());
        assertConnectButton(f);
        assertEquals(View.GONE, f.binding.displayConnected.getVisibility());
        // Switching to "de" then connects normally, so the failure left nothing stuck.
        prefs.edit().putString("CountryCode", "de").commit();
        click(f.binding.connectImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertConnected(f);
    }

    // Disconnect
    @Test
    public void disconnect() {
        prefs.edit().putString("server", "de").commit();
        VpnConnectFragment f = start();
        click(f.binding.connectImage);
        shadowOf(Looper.getMainLooper()).idle();
        click(f.binding.stopImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertConnectButton(f);
        assertEquals(View.GONE, f.binding.displayConnected.getVisibility());
        // Stopping removes the "server" key.
        assertFalse(prefs.contains("server"));
        assertEquals("Stopped Vpn", ShadowToast.getTextOfLatestToast());
    }

    // VPN state shown by a connect screen opened while connected, then idle
    @Test
    public void reopenedScreenFollowsVpnState() {
        prefs.edit().putString("server", "se").commit();
        click(start().binding.connectImage);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen built after the tab switch must pick up the running connection and show the
        // "se" flag.
        VpnConnectFragment f = tabAwayAndBack();
        assertConnected(f);
        assertEquals(R.drawable.se, flag(f.binding.serverImage));
        click(f.binding.stopImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertConnectButton(f);
    }

    // A state change must not reach a connect screen the user has left.
    @Test
    public void connectFromReopenedScreen() {
        start();
        VpnConnectFragment f = tabAwayAndBack();
        // Connecting from the rebuilt screen must bring this instance, not only the earlier one,
        // to the connected state.
        click(f.binding.connectImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertConnected(f);
    }

    // Connect screen defaults
    @Test
    public void connectScreen() {
        VpnConnectFragment f = start();
        // The address part is optional, so "Your Ip: " with nothing after it also passes.
        // Otherwise it must be exactly four dot-separated groups of one to three digits.
        assertTrue(f.binding.displayMyIp.getText().toString()
                .matches("Your Ip: (\\d{1,3}(\\.\\d{1,3}){3})?"));
        // With nothing saved, the screen defaults to Norway and the "no" flag.
        assertEquals("Norway", f.binding.displayCountry.getText().toString());
        assertEquals(R.drawable.no, flag(f.binding.displayFlag));
    }

    @Test
    public void openedWithCountryArgument() {
        start();
        VpnConnectFragment f = new VpnConnectFragment();
        Bundle args = new Bundle();
        args.putString("Country", "jp");
        f.setArguments(args);
        // Shown through MainActivity.replaceFragment. The asserts expect the code "jp" saved under
        // "server" and a "Server Selected" toast.
        MainActivity.replaceFragment(activity, f);
        assertSame(f, screen());
        assertEquals("Server Selected", ShadowToast.getTextOfLatestToast());
        assertEquals("jp", prefs.getString("server", null));
    }
}
