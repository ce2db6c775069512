// Stand-in for Facebook Audience Network's AdSettings: no ad is ever served, so a test device changes nothing.
package com.facebook.ads;

public final class AdSettings {
    /**
     * Empty, unlike the Audience Network, which registers the hash for test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
