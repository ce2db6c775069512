/*
 * Builds the country list screen through a data binding of fragment_servers. It registers
 * ServersConfigListener on the "admob" config entry, starts the server request that
 * ServersDataCallback turns into a CountryListAdapter, and begins loading a native banner ad. Both
 * callbacks reach the views through binding, so binding is assigned before either is registered.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrotia.evpn.R;

import app.databinding.layout.ServersBindingBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import app.servers.model.ServerInfo;

import java.util.List;

public class ServersFragment extends Fragment {

    public ServersBindingBase binding;
    public List<ServerInfo> servers;
    /**
     * Fetched when the fragment object is constructed.
     */
    public e.e.c.f.d_2 config = e.e.c.f.f_2.c().b();
    public boolean adsEnabled;
    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;

    public ServersFragment() {
        // Stays false unless ServersConfigListener finds a "status" entry.
        adsEnabled = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ServersBindingBase) d.k.e_2.a(inflater, R.layout.fragment_servers, container, false);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerView.setHasFixedSize(true);
        config.a("admob").a(new ServersConfigListener(ServersFragment.this));
        // ServersDataCallback reads adsEnabled when the result arrives. The value depends on
        // whether the config listener registered just above has run by then.
        e.e.c.f.k.b().b().c(new ServersDataCallback(ServersFragment.this));

        //set native banner ads
        nativeAdLayout = binding.d_4.findViewById(R.id.native_banner_ad_container);
        // Built with the unit id from the facebook_native_banner string. loadAd only starts the
        // load, and nothing shown here reads the result.
        nativeBannerAd =new NativeBannerAd(requireContext(), getString(R.string.facebook_native_banner));
        nativeBannerAd.loadAd();
        return this.binding.d_4;
    }
}
