/*
 * Nothing here calls a server: only the "anonymous" type logs in, nothing logs out, and c()
 * answers "Not logged in" until a() has succeeded on the same o5 instance.
 */
package app.config;

import app.servers.model.ServerInfo;
import e.a.f.a.i.e_2;
import e.a.l.i.b;
import e.a.l.k.n;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the VPN SDK's backend: anonymous login, and the countries read from the JSON file
// that -Dvpn.countries names (default stubs/countries.json). Answers on the main thread.
public class Backend {
    private boolean loggedIn;

    public boolean a() {
        return loggedIn;
    }

    public void a(e.a.f.a.d.a method, b callback) {
        if ("anonymous".equals(method.a)) {
            loggedIn = true;
            o5.post(() -> callback.a(new e_2()));
        } else {
            o5.post(() -> callback.a(new n("Unsupported auth method: " + method.a)));
        }
    }

    public void c(b callback) {
        if (!loggedIn) {
            o5.post(() -> callback.a(new n("Not logged in")));
            return;
        }
        try {
            e.a.f.a.i.a countries = new e.a.f.a.i.a(countries());
            o5.post(() -> callback.a(countries));
        } catch (Exception e) {
            o5.post(() -> callback.a(new n("Cannot read the countries: " + e.getMessage())));
        }
    }

    // [{"country":"us","servers":3}, ...]
    List<ServerInfo> countries() throws IOException, JSONException {
        JSONArray array = new JSONArray(Files.readString(Path.of(System.getProperty("vpn.countries", "stubs/countries.json"))));
        List<ServerInfo> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            ServerInfo server = new ServerInfo();
            server.countryCode = o.getString("country");
            server.serverNumber = o.getInt("servers");
            list.add(server);
        }
        return list;
    }
}
