/*
 * Builds the secure server list through a data binding of fragment_secure. It starts the server
 * request, handled by SecureDataCallback, and registers SecureConfigListener on the "admob" config
 * entry, which may set adsEnabled.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrotia.evpn.R;

import app.databinding.layout.SecureBindingBase;
import app.servers.model.ServerInfo;

import java.util.List;

public class SecureFragment extends Fragment {

    public SecureBindingBase binding;
    public List<ServerInfo> servers;
    /**
     * Fetched when the fragment object is constructed, before any view exists.
     */
    public e.e.c.f.d_2 config = e.e.c.f.f_2.c().b();
    public boolean adsEnabled;

    public SecureFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (SecureBindingBase) d.k.e_2.a(inflater, R.layout.fragment_secure, container, false);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerView.setHasFixedSize(true);
        // binding has to be assigned first, because SecureDataCallback reaches the progress bar
        // and list through it.
        e.e.c.f.k.b().b().c(new SecureDataCallback(SecureFragment.this));

        // SecureDataCallback does not read adsEnabled, so the order of these two calls does not
        // change the list.
        config.a("admob").a(new SecureConfigListener(SecureFragment.this));
        return this.binding.d_4;
    }
}
