// Stand-in for the billing library's purchase cache: product id -> purchase, kept in SharedPreferences.
package e.c.a.a.a;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class b {
    public final Map<String, e_2> b = new HashMap<>();
    private final SharedPreferences prefs;
    private final String key;

    b(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
        g();
    }

    /** Reloads the entries from the preferences. */
    public void g() {
        b.clear();
        try {
            JSONObject all = new JSONObject(prefs.getString(key, "{}"));
            for (Iterator<String> ids = all.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject entry = all.getJSONObject(id);
                b.put(id, new e_2(entry.getString("data"), entry.optString("signature", null)));
            }
        } catch (JSONException e) {
            // unreadable cache: empty
        }
    }

    /** Stores a purchase of productId. */
    public void a(String productId, String purchaseData, String signature) {
        g();
        b.put(productId, new e_2(purchaseData, signature));
        JSONObject all = new JSONObject();
        try {
            for (Map.Entry<String, e_2> e : b.entrySet()) {
                all.put(e.getKey(), new JSONObject().put("data", e.getValue().purchaseData)
                        .put("signature", e.getValue().signature));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(key, all.toString()).apply();
    }
}
