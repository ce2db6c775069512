/*
 * Static helpers that each read or write one key of the "MyPref" preferences, opening the file
 * through the given Context.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in SharedPreferences "MyPref".
 */
public class Prefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    public static void saveCountry(Context context, String country) {
        prefs(context).edit().putString("Country", country).apply();
    }

    public static void saveServer(Context context, String countryCode) {
        // Writes the "CountryCode" key, which holds the code such as "gb". The tests expect
        // saveCountry's "Country" key to hold the display name.
        prefs(context).edit().putString("CountryCode", countryCode).apply();
    }

    public static boolean isPremium(Context context) {
        // Returns false when the key was never set, so a fresh install reads as non-premium.
        return prefs(context).getBoolean("isPremium", false);
    }

    public static void setPremium(Context context, boolean premium) {
        prefs(context).edit().putBoolean("isPremium", premium).apply();
    }
}
