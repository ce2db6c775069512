package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import com.zalrotia.evpn.ui.activity.SplashActivity;

import e.a.l.i.c_2;
import e.a.l.k.n;

/**
 * Continues to login when the call succeeds. When it fails it shows a toast and gives the Open
 * button back, so the user can try again.
 */
public class SplashErrorCallback implements c_2 {

    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        SplashActivity.loginAnonymously(activity);
    }

    @Override
    public void a(n error) {
        // The string concatenation turns a null message into the text "null" instead of failing.
        Toast.makeText(activity,""+error.getMessage(),Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
        activity.openVpnButton.setVisibility(View.VISIBLE);
    }
}
