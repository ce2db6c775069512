/*
 * Drives the three server lists under Robolectric and checks all 20 rows of each: which rows are
 * collapsed, the country name, the "Server N" label and the lock or rocket icon. The lists are the
 * free list behind the connect screen's dropBox, the Servers tab and the Secure tab. Tapping a row
 * must open VpnConnectFragment with that code and save both the name and the code. Every row is
 * bound by laying the RecyclerView out in a very tall box, and scrolling checks that recycled
 * holders keep their size.
 */
package app.servers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.evpn.R;
import com.zalrotia.evpn.ui.activity.MainActivity;
import com.zalrotia.evpn.ui.activity.SplashActivity;

import app.servers.adapter.FreeServerAdapter;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.SecureFragment;
import app.ui.fragment.ServersFragment;
import app.ui.fragment.VpnConnectFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerListsTest {
    // stubs/countries.json, in order
    static final List<String> CODES = Arrays.asList("us gb ca au br de hk ru fr jp nl no se sg in dk it es ie ch".split(" "));
    /**
     * Parallel to CODES: index 0 "us" expects "Server 3", and index 5 "de" expects "Server 5".
     */
    static final int[] NUM = {3, 2, 1, 4, 1, 5, 2, 1, 3, 2, 4, 1, 2, 3, 1, 2, 1, 2, 1, 5};
    static final String[] NAMES = {"United States", "United Kingdom", "Canada", "Australia", "Brazil", "Germany",
            "Hong kong", "Russian", "France", "Japan", "Netherlands", "Norway", "Sweden", "Singapore", "India",
            "Denmark", "Italy", "Spain", "Ireland", "Switzerland"};

    static void idle() {
        // Runs every task queued on the main looper, so posted fragment transactions and callbacks
        // finish before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivity main(boolean login) {
        if (login) {
            // When login is true, this call runs first with an "anonymous" argument and a callback
            // whose error branch fails the test. Idling lets it complete before the activity
            // exists.
            e.e.c.f.k.b().b().a(new e.a.f.a.d.a("anonymous"), new e.a.l.i.b() {
                public void a(Object o) {}
                public void a(e.a.l.k.n e) { fail(e.getMessage()); }
            });
            idle();
        }
        // setupActivity takes the activity through create, start and resume. Idling afterwards
        // runs whatever those steps posted.
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        idle();
        return a;
    }

    static Fragment shown(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    static View row(RecyclerView rv, int i) {
        // With fewer children than entries, some positions have no holder and
        // findViewHolderForAdapterPosition would return null. So the list is first laid out tall
        // enough to bind all 20.
        if (rv.getChildCount() < CODES.size()) layout(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100000);
    }

    // Checks every row (shown codes visible, others collapsed, name and "Server N"), then taps `tap`.
    static void checkList(MainActivity a, RecyclerView rv, String shownCodes, String tap) {
        assertEquals(CODES.size(), rv.getAdapter().getItemCount());
        List<String> shownList = Arrays.asList(shownCodes.split(" "));
        for (int i = 0; i < CODES.size(); i++) {
            View card = row(rv, i).findViewById(R.id.item_view_free_container);
            // The message is the code, so a failure names the row. A row not in shownCodes must be
            // GONE.
            assertEquals(CODES.get(i), shownList.contains(CODES.get(i)) ? View.VISIBLE : View.GONE, card.getVisibility());
            assertEquals(NAMES[i], ((TextView) card.findViewById(R.id.item_view_country_displayCountryName)).getText().toString());
            assertEquals("Server " + NUM[i], ((TextView) card.findViewById(R.id.item_view_country_displayServerName)).getText().toString());
        }
        // For tap "gb" this is 1, so the asserts below expect "United Kingdom" under "Country" and
        // "gb" under "CountryCode".
        int i = CODES.indexOf(tap);
        row(rv, i).performClick();
        idle();
        Fragment f = shown(a);
        assertTrue(f instanceof VpnConnectFragment);
        // The fragment receives the code, not the name, as its "Country" argument.
        assertEquals(tap, f.getArguments().getString("Country"));
        SharedPreferences p = a.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertEquals(NAMES[i], p.getString("Country", null));
        assertEquals(tap, p.getString("CountryCode", null));
    }

    // The connect screen's dropBox opens the free list: free countries shown, a tap connects to that one
    @Test
    public void freeServers() {
        MainActivity a = main(true);
        a.findViewById(R.id.dropBox).performClick();
        idle();
        HomeFragment f = (HomeFragment) shown(a);
        assertEquals(View.GONE, f.progressBar.getVisibility());
        // The adapter must already have made its interstitial request by the time the list is
        // shown.
        assertNotNull(((FreeServerAdapter) f.recyclerView.getAdapter()).interstitialAd.request);
        checkList(a, f.recyclerView, "us gb ca au br de hk ru", "gb");
    }

    @Test
    public void freeServersBackendError() {
        // Without the login step, the spinner still hides, but no adapter is set and no rows
        // appear.
        MainActivity a = main(false);
        a.findViewById(R.id.dropBox).performClick();
        idle();
        HomeFragment f = (HomeFragment) shown(a);
        assertEquals(View.GONE, f.progressBar.getVisibility());
        assertNull(f.recyclerView.getAdapter());
        assertEquals(0, f.recyclerView.getChildCount());
    }

    // The Servers tab lists the countries CountryListAdapter doesn't collapse; the native banner is requested
    @Test
    public void serversTab() {
        MainActivity a = main(true);
        a.findViewById(R.id.nav_servers).performClick();
        idle();
        ServersFragment f = (ServersFragment) shown(a);
        assertNotNull(f.nativeBannerAd);
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
        checkList(a, f.binding.recyclerView, "br se sg in dk it es ie", "se");
    }

    // The Secure tab lists ServerAdapter's countries with a lock for non-premium users
    @Test
    public void secureTab() {
        MainActivity a = main(true);
        a.findViewById(R.id.nav_secure).performClick();
        idle();
        SecureFragment f = (SecureFragment) shown(a);
        RecyclerView rv = f.binding.recyclerView;
        // Row 0 ("us") shows the lock drawable for a user who has bought nothing.
        assertEquals(R.drawable.ic_lock_black_24dp, lock(rv, 0));
        checkList(a, rv, "gb ca nl de ru hk jp fr br us", "jp");
    }

    @Test
    public void secureTabPremiumShowsRocket() {
        // Passes "1year" to f.a of a newly built c_2 and starts SplashActivity before
        // MainActivity. The loop then expects ic_rocket on all 20 rows instead of the lock.
        new e.c.a.a.a.c_2(org.robolectric.RuntimeEnvironment.getApplication(), "key", null).f.a("1year", "{}", "sig");
        Robolectric.setupActivity(SplashActivity.class);
        MainActivity a = main(true);
        a.findViewById(R.id.nav_secure).performClick();
        idle();
        RecyclerView rv = ((SecureFragment) shown(a)).binding.recyclerView;
        for (int i = 0; i < CODES.size(); i++) assertEquals(R.drawable.ic_rocket, lock(rv, i));
    }

    // Shown rows keep their size when scrolling binds them to a holder that held a collapsed row
    @Test
    public void shownRowsKeepTheirSizeWhenScrolled() {
        MainActivity a = main(true);
        a.findViewById(R.id.dropBox).performClick();
        idle();
        scroll(((HomeFragment) shown(a)).recyclerView);
        a.findViewById(R.id.nav_servers).performClick();
        idle();
        scroll(((ServersFragment) shown(a)).binding.recyclerView);
        a.findViewById(R.id.nav_secure).performClick();
        idle();
        scroll(((SecureFragment) shown(a)).binding.recyclerView);
    }

    // A shown row bound again to a code with no name shows that code, not the name it had
    @Test
    public void unnamedCodeShowsTheCode() {
        MainActivity a = main(true);
        a.findViewById(R.id.nav_servers).performClick();
        idle();
        ServersFragment f = (ServersFragment) shown(a);
        RecyclerView rv = f.binding.recyclerView;
        // Without an item animator, notifyItemChanged rebinds the existing holder in place instead
        // of animating a second one. assertSame below relies on that.
        rv.setItemAnimator(null);
        View before = row(rv, 0);
        // Changes the first entry in place to "pl", which has no entry in NAMES.
        f.servers.get(0).countryCode = "pl";
        rv.getAdapter().notifyItemChanged(0);
        rv.requestLayout();
        layout(rv);
        assertSame(before, row(rv, 0));
        assertEquals(View.VISIBLE, before.getVisibility());
        assertEquals("pl", ((TextView) before.findViewById(R.id.item_view_country_displayCountryName)).getText().toString());
    }

    static void scroll(RecyclerView rv) {
        // A zero height would make scrollBy do nothing, and the check below would pass without
        // testing anything.
        assertTrue(rv.getHeight() > 0);
        for (int step = 0; step < 20; step++) {
            // Ten steps of 100 px down, then ten back up, so holders are recycled and rebound in
            // both directions.
            rv.scrollBy(0, step < 10 ? 100 : -100);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View c = rv.getChildAt(i);
                // Collapsed rows may have zero height, so only visible children must be taller
                // than 0.
                if (c.getVisibility() == View.VISIBLE)
                    assertTrue(CODES.get(rv.getChildAdapterPosition(c)) + " collapsed", c.getHeight() > 0);
            }
        }
    }

    static int lock(RecyclerView rv, int i) {
        // getCreatedFromResId gives the resource id the row's drawable was loaded from, for
        // comparison with R.drawable ids.
        return shadowOf(((ImageView) row(rv, i).findViewById(R.id.item_row_lock)).getDrawable()).getCreatedFromResId();
    }
}
