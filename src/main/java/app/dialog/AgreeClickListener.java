/*
 * One tap does three things in order: the consent flag goes into the app's shared preferences, the
 * dialog is dismissed, and openVpnButton becomes visible.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.zalrotia.evpn.ui.activity.SplashActivity;

/**
 * Agree in the terms dialog: stores the consent, closes the dialog and shows the Open button.
 */
public class AgreeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final Button openVpnButton;
    public final SplashActivity activity;

    public AgreeClickListener(Dialog dialog, ProgressBar progressBar, Button openVpnButton, SplashActivity activity) {
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.openVpnButton = openVpnButton;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sets PrivacyDialog to true in the same "MyPref" file that Prefs uses. apply() updates
        // memory at once and writes to disk in the background.
        activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("PrivacyDialog", true).apply();
        dialog.dismiss();
        openVpnButton.setVisibility(View.VISIBLE);
    }
}
