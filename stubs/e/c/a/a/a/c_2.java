// Stand-in for the billing library's processor: binds only to a store that resolves (none under test), buys nothing itself.
package e.c.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;

public class c_2 {
    public interface c_3 {
        void e();

        void a(String productId, g_2 details);

        void d();

        void a(int code, Throwable error);
    }

    public final Context a_4;
    /** The store's billing service, null until connected. */
    public IBinder b;
    public final String d;
    public final b e_4;
    public final b f;
    public final c_3 g;
    public final ServiceConnection i = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            b = service;
            if (g != null) {
                g.e();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            b = null;
        }
    };

    public c_2(Context context, String licenseKey, c_3 handler) {
        a_4 = context;
        d = licenseKey;
        g = handler;
        e_4 = new b(prefs(), b() + ".products.cache.v2_6");
        f = new b(prefs(), b() + ".subscriptions.cache.v2_6");
    }

    /** Binds to the store's billing service when one resolves. */
    public void c() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        if (!a_4.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
            a_4.bindService(intent, i, Context.BIND_AUTO_CREATE);
        }
    }

    public boolean d() {
        return b != null;
    }

    /** Subscribe: the store's buy call is not rebuilt, so it reports billing unavailable (3) and buys nothing. */
    public void a(Activity activity, String productId) {
        a(3, new IllegalStateException("Billing service unavailable: " + productId));
    }

    public void a(int code, Throwable error) {
        if (g != null) {
            g.a(code, error);
        }
    }

    public String a(String key, String def) {
        return prefs().getString(key, def);
    }

    /** Saves the last-purchase marker. */
    public void a(String value) {
        prefs().edit().putString(b() + ".purchase.last.v2_6", value).apply();
    }

    /** The preference key prefix. */
    public String b() {
        return a_4.getPackageName();
    }

    private SharedPreferences prefs() {
        return a_4.getSharedPreferences(b() + "_preferences", Context.MODE_PRIVATE);
    }
}
