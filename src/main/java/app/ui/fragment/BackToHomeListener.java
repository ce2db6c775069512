/*
 * Replaces the contents of frag_container with a new HomeFragment when clicked, using the fragment
 * manager of the VpnConnectFragment it was built with.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrotia.evpn.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BackToHomeListener implements View.OnClickListener {

    /**
     * Its fragment manager is looked up at click time, not in the constructor.
     */
    public final VpnConnectFragment fragment;

    public BackToHomeListener(VpnConnectFragment vpnFragment) {
        fragment = vpnFragment;


    }

    @Override
    public void onClick(View v) {
        // A new HomeFragment is built on every click, so the home list is inflated and requested
        // again each time.
        Fragment secondFragment = new HomeFragment();
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // getFragmentManager() is null when the fragment is detached. In that case the click does nothing
        // rather than throwing.
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frag_container, secondFragment);
            fragmentTransaction.commit();
        }
    }
}
