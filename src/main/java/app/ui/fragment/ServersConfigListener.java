/*
 * Copies the "status" entry of the config into fragment.adsEnabled as a Boolean, only when that
 * entry is present. A config error is ignored, so adsEnabled stays false.
 */
package app.ui.fragment;

import e.e.c.f.a;
import e.e.c.f.b;

public class ServersConfigListener implements e.e.c.f.l {
    public final ServersFragment fragment;

    public ServersConfigListener(ServersFragment ServersFragment) {
        fragment = ServersFragment;
    }

    @Override
    public void a(a config) {
        if (config.b("status")) {
            fragment.adsEnabled = (Boolean) config.a("status").a();
        }
    }

    @Override
    public void a(b configException) {
    }
}
