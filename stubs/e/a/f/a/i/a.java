package e.a.f.a.i;

import app.servers.model.ServerInfo;

import java.util.List;

// Stand-in for the VPN SDK's AvailableCountries: a() the countries the backend serves.
public class a {
    private final List<ServerInfo> countries;

    public a(List<ServerInfo> countries) {
        this.countries = countries;
    }

    public List<ServerInfo> a() {
        return countries;
    }
}
