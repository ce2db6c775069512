/*
 * Reacts to bottom navigation taps. It records the chosen item id on MainActivity, then either
 * swaps in a new fragment through MainActivity.replaceFragment or starts PlansActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrotia.evpn.R;
import com.zalrotia.evpn.ui.activity.MainActivity;
import com.zalrotia.evpn.ui.plan.PlansActivity;

import app.ui.fragment.SecureFragment;
import app.ui.fragment.ServersFragment;
import app.ui.fragment.VpnConnectFragment;

/**
 * Bottom navigation listener: the connect, servers and secure tabs replace MainActivity's screen,
 * the premium tab opens PlansActivity.
 */
public class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity mainActivity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The id is stored before the switch, so it becomes selectedTab even for the premium item
        // or an id that no case matches.
        mainActivity.selectedTab = item.getItemId();
        switch (item.getItemId()) {
            case R.id.nav_connect:
                // Each selection builds a new fragment instance; no fragment from an earlier tap
                // is reused.
                MainActivity.replaceFragment(mainActivity, new VpnConnectFragment());
                break;
            case R.id.nav_servers:
                MainActivity.replaceFragment(mainActivity, new ServersFragment());
                break;
            case R.id.nav_secure:
                MainActivity.replaceFragment(mainActivity, new SecureFragment());
                break;
            case R.id.nav_premium:
                mainActivity.startActivity(new Intent(mainActivity, PlansActivity.class));
                break;
        }
        // Returning true for every id lets BottomNavigationView mark the tapped item as selected.
        // That includes premium, whose case leaves MainActivity's current fragment in place.
        return true;
    }
}
