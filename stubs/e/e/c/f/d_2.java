/*
 * An in-memory tree node: listeners get its value at once and after every setValue on it, an
 * ancestor or a descendant, even an unchanged one, unlike Firebase, which reports only changes; no
 * error ever arrives.
 */
package e.e.c.f;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Firebase's DatabaseReference: a node of f_2's tree. Listeners get the value at
// once and on each change, posted to the main looper.
public class d_2 {
    private final d_2 parent;
    private final Map<String, d_2> children = new HashMap<>();
    private final List<l> listeners = new ArrayList<>();
    private Object value;

    d_2(d_2 parent) {
        this.parent = parent;
    }

    public d_2 a(String key) {
        return children.computeIfAbsent(key, k -> new d_2(this));
    }

    public void a(l listener) {
        listeners.add(listener);
        send(listener);
    }

    // A Map sets the children; null removes the value.
    public void setValue(Object o) {
        put(o);
        fire();
        for (d_2 p = parent; p != null; p = p.parent) {
            for (l listener : p.listeners) p.send(listener);
        }
    }

    private void put(Object o) {
        value = o instanceof Map ? null : o;
        for (d_2 child : children.values()) child.put(null);
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) a(String.valueOf(e.getKey())).put(e.getValue());
        }
    }

    private void fire() {
        for (l listener : listeners) send(listener);
        for (d_2 child : children.values()) child.fire();
    }

    private void send(l listener) {
        a snapshot = new a(get());
        new Handler(Looper.getMainLooper()).post(() -> listener.a(snapshot));
    }

    private Object get() {
        if (value != null) return value;
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, d_2> e : children.entrySet()) {
            Object v = e.getValue().get();
            if (v != null) map.put(e.getKey(), v);
        }
        return map.isEmpty() ? null : map;
    }
}
