package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrotia.evpn.R;

import d.l.a.a;
import d.l.a.r;

/**
 * Replaces the fragment container with a new HomeFragment.
 */
public class BackToHomeListener implements View.OnClickListener {

    public final VpnConnectFragment fragment;

    public BackToHomeListener(VpnConnectFragment vpnFragment) {
        fragment = vpnFragment;


    }

    @Override
    public void onClick(View v) {
        Fragment secondFragment = new HomeFragment();
        d.l.a.k fragmentManager = fragment.t;
        // fragment.t is null when the fragment is detached. In that case the click does nothing
        // rather than throwing.
        if (fragmentManager != null) {
            r fragmentTransaction = new a(fragmentManager);
            fragmentTransaction.a(R.id.frag_container, secondFragment);
            fragmentTransaction.a();
        }
    }
}
