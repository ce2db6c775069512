package app.ui.listener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrotia.evpn.ui.activity.MainActivity;

/**
 * Bottom navigation listener that holds its MainActivity; it declares no handler methods of its
 * own.
 */
public class MainNavigationListener implements BottomNavigationView.c_2 {

    public final MainActivity mainActivity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
