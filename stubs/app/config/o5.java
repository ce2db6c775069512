package app.config;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import bolts.Task;

// Stand-in for the VPN SDK's instance: a() the VPN (f3), b() the backend, g.a the VPN permission
// helper (b the application Context). One per application, so each app start begins logged out.
public class o5 {
    private static o5 i;
    public final G g;
    final Backend backend = new Backend();
    final f3 vpn = new f3(backend);

    o5(Context context) {
        g = new G(context);
    }

    public static o5 c() {
        Application app = ActivityThread.currentApplication();
        if (i == null || i.g.a.b != app) i = new o5(app);
        return i;
    }

    public q5 a() {
        return vpn;
    }

    public Backend b() {
        return backend;
    }

    // Every SDK callback is delivered on the main thread.
    static void post(Runnable r) {
        Task.UI_THREAD_EXECUTOR.execute(r);
    }

    public static class G {
        public final P a;

        G(Context context) {
            a = new P(context);
        }
    }

    public static class P {
        public final Context b;

        P(Context context) {
            b = context;
        }

        // Asks for the VPN permission; granted here.
        public Task<Void> a() {
            return Task.forResult(null);
        }
    }
}
