package e.e.c.f;

import java.util.Map;

// Stand-in for Firebase's DataSnapshot: the value at a path when the event was made (a Map when
// the node has children).
public class a {
    private final Object value;

    a(Object value) {
        this.value = value;
    }

    public boolean b(String key) {
        return value instanceof Map && ((Map<?, ?>) value).containsKey(key);
    }

    public a a(String key) {
        return new a(b(key) ? ((Map<?, ?>) value).get(key) : null);
    }

    public Object a() {
        return value;
    }
}
