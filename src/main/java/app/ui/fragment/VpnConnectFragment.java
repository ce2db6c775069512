/*
 * Connect screen for a single VPN session. The connect button reads "CountryCode" from the
 * "MyPref" preferences and passes it to startVpn. The stop button runs stopVpn with a
 * VpnStopCallback, and dropBox returns to HomeFragment. A "Country" argument from a row tap is
 * saved under the "server" key, which the state observer later uses for the server image. onStart
 * registers the observer that switches the connect and stop controls, and onResume refreshes the
 * country name and flag from the preferences.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.anchorfree.sdk.SessionConfig;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.zalrotia.evpn.R;

import app.billing.callback.CloseCallback;
import app.databinding.layout.VpnConnectBindingBase;
import app.config.f3;
import app.config.g5;
import app.config.q5;
import e.a.l.k.n;
import e.a.l.t.p2;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class VpnConnectFragment extends Fragment {

    public VpnConnectBindingBase binding;
    /**
     * Replaced with a new, loading instance after each successful connect here and after each stop
     * in VpnStopCallback, so a given instance is shown at most once.
     */
    public InterstitialAd interstitialAd;

    public VpnConnectFragment() {
        e.e.c.f.f_2.c().b();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (VpnConnectBindingBase) d.k.e_2.a(inflater, R.layout.fragment_vpn_connect, container, false);

        this.interstitialAd = new InterstitialAd(requireActivity(), getString(R.string.facebook_interstitial));
        // Loading starts when the view is created, so an ad may be ready by the first successful
        // connect.
        this.interstitialAd.loadAd();

        this.binding.connectImage.setOnClickListener(v -> {

            // The button is hidden and "Connecting ..." is shown before the session request.
            // startVpn's callbacks set the final state.
            this.binding.connectImage.setVisibility(View.GONE);
            this.binding.displayConnected.setVisibility(View.VISIBLE);
            this.binding.displayConnected.setText("Connecting ...");

            // This reads the "CountryCode" key, which is different from the "server" key written
            // below and the "Country" key shown in onResume. It falls back to "no" when the key
            // has never been written.
            String serverCountry = requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("CountryCode", "no");
            this.startVpn(serverCountry);
        });

        this.binding.stopImage.setOnClickListener(v -> {
            stopVpn(new VpnStopCallback(VpnConnectFragment.this));
        });
        binding.dropBox.setOnClickListener(new BackToHomeListener(VpnConnectFragment.this));

        // getArguments() holds the fragment arguments. It is non-null when the fragment is opened from a row
        // tap with a "Country" extra.
        if (getArguments() != null) {
            Toast.makeText(getContext(), "Server Selected", Toast.LENGTH_SHORT).show();
            Log.d("VpnConnect", "" + getArguments().getString("Country"));
            Context context = requireContext();
            String selectedServer = getArguments().getString("Country");
            SharedPreferences.Editor editor = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
            // The raw "Country" argument is stored under "server". The CONNECTED branch of the
            // observer reads it back for the server image, and VpnStopCallback resets it to null.
            // This runs each time the view is created while arguments are set.
            editor.putString("server", selectedServer);
            editor.apply();
        }

        // Computed once per view creation. Nothing shown here refreshes it when the VPN state
        // changes.
        binding.displayMyIp.setText("Your Ip: " + getLocalIpAddress());

        // A 50-high banner built with the facebook_banner unit id. It has to be added to
        // bannerContainer to be displayed.
        AdView adView = new AdView(requireActivity(), getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

        // Add the banner to its container
        binding.bannerContainer.addView(adView);

        // Request to load an ad to the view
        adView.loadAd();

        return this.binding.d_4;
    }

    // Refreshes the selected server and country display
    @Override
    public void onResume() {
        super.onResume();
        Log.d("VpnConnect", "onResume");
        // Both branches hide serverLayout. Only the arguments branch changes serverImage.
        if (getArguments() != null) {
            binding.serverLayout.setVisibility(View.GONE);
            String selectedCountry = getArguments().getString("Country");
            if (selectedCountry != null) {
                // The argument holds a country code, for example "DE", which showCountryFlag
                // lowercases to "drawable/de".
                showCountryFlag(selectedCountry);
            }
        } else {
            binding.serverLayout.setVisibility(View.GONE);
        }

        // Falls back to "Norway" when "Country" has never been written.
        this.binding.displayCountry.setText(requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("Country", "Norway"));
        // The flag comes from "CountryCode". For example "US" becomes "drawable/us", and the
        // lookup gives 0 when no such drawable exists.
        this.binding.displayFlag.setImageResource(requireContext().getResources().getIdentifier("drawable/" + requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("CountryCode", "no").toLowerCase(), (String) null, requireContext().getPackageName()));
    }

    // Starts listening for VPN state changes
    @Override
    public void onStart() {
        super.onStart();
        Log.d("VpnConnect", "onStart");
        // Called from onStart, not from onCreateView, so it runs on each start of the fragment.
        observeConnectionState();
    }

    // Updates the controls whenever the VPN state changes
    public final void observeConnectionState() {
        // A new observer is registered on each start and never removed: one whose screen has
        // been left ignores the state.
        g5.a(
                new e.a.l.i.b() {
                    @Override
                    public void a(Object o) {
                        // requireContext() throws IllegalStateException once the fragment is no
                        // longer added, so the handler must return before touching the context or
                        // the binding.
                        if (!isAdded()) return;
                        p2 state = (p2) o;
                        // Only CONNECTED and IDLE change the screen. Every other state leaves the
                        // controls as they are.
                        switch (state) {
                            case CONNECTED:
                                // Uses the "server" key, defaulting to "no" when it has never been
                                // set or has been cleared to null by a stop.
                                showCountryFlag((VpnConnectFragment.this.requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("server", "no")));
                                binding.displayConnected.setVisibility(View.VISIBLE);
                                binding.displayConnected.setText("Connected");
                                binding.serverLayout.setVisibility(View.GONE);
                                binding.connectImage.setVisibility(View.GONE);
                                binding.stopImage.setVisibility(View.VISIBLE);
                                break;
                            case IDLE:
                                binding.serverLayout.setVisibility(View.GONE);
                                binding.connectImage.setVisibility(View.VISIBLE);
                                binding.stopImage.setVisibility(View.GONE);
                                break;
                            default:
                        }
                    }

                    @Override
                    public void a(n exception) {
                    }
                }
        );
    }

    public final void startVpn(String serverCountry) {
        // The progress bar shown here is hidden by both the success and the failure callback.
        binding.progressBar.setVisibility(View.VISIBLE);
        q5 vpnClient = g5.a().a();
        SessionConfig.b builder = new SessionConfig.b();
        builder.d = "m_ui";
        builder.h = "hydra";
        // The code read from "CountryCode" goes into the session config here. The other fields set
        // on the builder are fixed strings.
        builder.e_4 = serverCountry;
        SessionConfig config = builder.a();
        ((f3) vpnClient).a(config, new e.a.l.i.c_2() {
            @Override
            public void a() {
                // Sets the same controls as the observer's CONNECTED branch and also hides the
                // progress bar.
                binding.displayConnected.setText("Connected");
                binding.displayConnected.setVisibility(View.VISIBLE);
                binding.stopImage.setVisibility(View.VISIBLE);
                binding.connectImage.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                // A new instance is created and loaded whether or not the previous one was shown,
                // so the next connect has its own ad.
                interstitialAd = new InterstitialAd(requireActivity(), VpnConnectFragment.this.getString(R.string.facebook_interstitial));
                interstitialAd.loadAd();
            }

            @Override
            public void a(n exception) {
                // On failure the button is restored so the user can retry, and the
                // "Connecting ..." text is hidden.
                Toast.makeText(requireContext(), "" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                binding.progressBar.setVisibility(View.GONE);
                binding.displayConnected.setVisibility(View.GONE);
                binding.stopImage.setVisibility(View.GONE);
                binding.connectImage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void stopVpn(e.a.l.i.c_2 callback) {
        f3 client = (f3) g5.a().a();
        // The result of the first task is passed to client.a together with "m_ui". CloseCallback
        // wraps the caller's callback and runs as the last step, on client.e_4, with a null third
        // argument.
        client.f.b(0L).continueWithTask(result -> client.a("m_ui", result)).continueWith(new CloseCallback(callback), client.e_4, null);
    }

    public final void showCountryFlag(String countryName) {
        // The parameter is lowercased to form the drawable name. For example "JP" gives
        // "drawable/jp", and an unknown name resolves to 0.
        this.binding.serverImage.setImageResource(requireContext().getResources().getIdentifier("drawable/" + countryName.toLowerCase(), (String) null, requireContext().getPackageName()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("VpnConnect", "onAttach");
    }

    // Returns the first non-loopback IPv4 address, or an empty string
    private String getLocalIpAddress() {
        try {
            // Interfaces are scanned in the order the platform enumerates them, and the first
            // match wins.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        boolean isIPv4 = ip.indexOf(':') < 0;
                        if (isIPv4) {
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        // Reached when no address qualifies, or when any exception was thrown during the scan.
        return "";
    }

}
