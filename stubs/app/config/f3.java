/*
 * Connecting only matches the session country against the backend's file and posts CONNECTED; the
 * stop call ignores its reason and its task and returns at once as IDLE.
 */
package app.config;

import android.util.Log;

import app.servers.model.ServerInfo;
import bolts.Task;
import com.anchorfree.sdk.SessionConfig;
import e.a.l.i.b;
import e.a.l.i.c_2;
import e.a.l.k.n;
import e.a.l.t.p2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Stand-in for the VPN SDK's VPN client: no tunnel; connects to a country the backend serves,
// keeps the state and tells the state listeners on the main thread.
public class f3 implements q5 {
    public final Delay f = new Delay();
    public final Executor e_4 = Task.UI_THREAD_EXECUTOR;
    private final Backend backend;
    private final List<b> listeners = new ArrayList<>();
    private p2 state = p2.IDLE;

    f3(Backend backend) {
        this.backend = backend;
    }

    public void a(SessionConfig config, c_2 callback) {
        try {
            for (ServerInfo server : backend.countries()) {
                if (server.countryCode.equals(config.e_4)) {
                    set(p2.CONNECTED);
                    o5.post(callback::a);
                    return;
                }
            }
            o5.post(() -> callback.a(new n("No server in country " + config.e_4)));
        } catch (Exception e) {
            o5.post(() -> callback.a(new n("Cannot read the countries: " + e.getMessage())));
        }
    }

    // Disconnects once the given task is done.
    public Task<Void> a(String reason, Task<?> after) {
        set(p2.IDLE);
        return Task.forResult(null);
    }

    void a(b listener) {
        listeners.add(listener);
        p2 now = state;
        o5.post(() -> listener.a(now));
    }

    private void set(p2 s) {
        state = s;
        if (g5.log) Log.d("VpnSdk", "state " + s);
        for (b listener : listeners) o5.post(() -> listener.a(s));
    }

    public static class Delay {
        public Task<Void> b(long millis) {
            return Task.delay(millis);
        }
    }
}
