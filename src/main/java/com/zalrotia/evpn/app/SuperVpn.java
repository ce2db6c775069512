/*
 * At startup, before any activity runs, the Application subclass calls g5.a(false), initializes
 * the Audience Network SDK and registers a device id for test ads.
 */
package com.zalrotia.evpn.app;

import android.app.Application;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import app.config.g5;

public class SuperVpn extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        g5.a(false);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("TEST_DEVICE_ID_HASH");
    }
}
