package app.ui.listener;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zalrotia.evpn.ui.activity.SplashActivity;

import e.a.f.a.i.e_2;
import e.a.l.i.b;
import e.a.l.k.n;

/**
 * callback for when user try to login VPN
 */

public class LoginCallback implements b {


    public final SplashActivity activity;

    public LoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * The success payload is cast to e_2; any other type throws ClassCastException.
     */
    @Override
    public void a(Object object) {
        e_2 success_callback = (e_2) object;
        Log.d("SplashActivity", "Successfully Login");
        Log.d("SplashActivity", success_callback.toString());
        SplashActivity.startMainActivity(activity);
    }

    @Override
    public void a(n error) {
        // The concatenation turns a null message into the text "null"; Open comes back for a retry.
        Toast.makeText(activity,""+error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
        activity.openVpnButton.setVisibility(View.VISIBLE);
        Log.d("SplashActivity", ""+error.getMessage());
        Log.d("SplashActivity", "Failed Login");

    }
}
