/*
 * Builds the home list screen. It inflates fragment_free_servers, sets up a vertical list, then
 * starts a server request whose HomeDataCallback later fills the list and hides the progress bar.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.evpn.R;

import app.servers.model.ServerInfo;

import java.util.List;

public class HomeFragment extends Fragment {
     public RecyclerView recyclerView;
     public ProgressBar progressBar;
    public boolean adsEnabled;

    public HomeFragment() {
        // The return value of this call is discarded.
        e.e.c.f.f_2.c().b();
        adsEnabled = false;
    }

    /**
     * Stays null until HomeDataCallback's success path assigns it.
     */
    public List<ServerInfo> servers;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootview = inflater.inflate(R.layout.fragment_free_servers,container,false);
        recyclerView=rootview.findViewById(R.id.recyclerView_home);
        progressBar = rootview.findViewById(R.id.home_progressbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that item changes never alter the RecyclerView's own size, which lets it skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        // recyclerView and progressBar must already be assigned here, because HomeDataCallback
        // dereferences both when the result arrives.
        e.e.c.f.k.b().b().c(new HomeDataCallback(HomeFragment.this));

        return rootview;
    }
}
