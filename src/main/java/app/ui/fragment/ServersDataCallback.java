/*
 * Handles the server request started by ServersFragment. On success it hides the progress bar,
 * stores serverInfo.a() in fragment.servers and installs a new CountryListAdapter, which also
 * turns row taps into navigation to the connect screen. On failure it logs the message and hides
 * the progress bar. Each success replaces the adapter, so the adapter's interstitial object is
 * rebuilt each time.
 */
package app.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.servers.adapter.CountryListAdapter;
import e.a.f.a.i.a;
import e.a.l.i.b;
import e.a.l.k.n;

import java.util.ArrayList;

public class ServersDataCallback implements b {
    public final ServersFragment fragment;

    public ServersDataCallback(ServersFragment ServersFragment) {
        fragment = ServersFragment;
    }

    @Override
    public void a(Object o) {
        a serverInfo = (a) o;
        Log.d("ServersFragment", serverInfo.a().toString());
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.servers = new ArrayList<>();
        fragment.servers = serverInfo.a();
        // fragment.getActivity() supplies the Activity that the adapter casts to FragmentActivity when a row is clicked.
        RecyclerView.Adapter recyclerViewAdapter = new CountryListAdapter(fragment.getActivity(), fragment.servers, fragment.getContext(), fragment.adsEnabled);
        fragment.binding.recyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(n error) {
        // Prepending "" turns a null message into the text "null".
        Log.d("ServersFragment", "" + error.getMessage());
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
