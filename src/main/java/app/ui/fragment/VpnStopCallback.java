package app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.zalrotia.evpn.R;

import e.a.l.k.n;

/**
 * Runs after the VPN stops successfully. It restores the connect button, clears the saved server,
 * and shows the interstitial if one is loaded. A failed stop shows its error in a toast.
 */
public class VpnStopCallback implements e.a.l.i.c_2 {

    public final VpnConnectFragment fragment;
    public VpnStopCallback(VpnConnectFragment vpnFragment) {
        fragment = vpnFragment;
    }


    @Override
    public void a() {
        fragment.binding.serverLayout.setVisibility(View.GONE);
        fragment.binding.stopImage.setVisibility(View.GONE);
        fragment.binding.displayConnected.setVisibility(View.GONE);
        fragment.binding.connectImage.setVisibility(View.VISIBLE);

        SharedPreferences.Editor editor = fragment.requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        // Writing null for "server" removes the key, so later reads fall back to their default.
        editor.putString("server",null);
        editor.apply();
        Toast.makeText(fragment.getContext(), "Stopped Vpn", Toast.LENGTH_SHORT).show();

        if (fragment.interstitialAd.isAdLoaded()){
            fragment.interstitialAd.show();
        }
        // A new interstitial is created after each show, because a loaded ad is meant to be shown
        // once.
        fragment.interstitialAd= new InterstitialAd(fragment.requireActivity(), fragment.getString(R.string.facebook_interstitial));
        fragment.interstitialAd.loadAd();
    }

    @Override
    public void a( n exception) {
        Toast.makeText(fragment.getContext(), "" + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
