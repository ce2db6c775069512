/*
 * Handles the result of the server request that HomeFragment starts in onCreateView. On success it
 * stores serverInfo.a() in fragment.servers and puts a new FreeServerAdapter on the fragment's
 * list. On failure it only logs the message. Both paths hide the progress bar.
 */
package app.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.servers.adapter.FreeServerAdapter;
import e.a.f.a.i.a;
import e.a.l.i.b;
import e.a.l.k.n;

import java.util.ArrayList;

public class HomeDataCallback implements b {
    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void a(Object o) {
        a serverInfo = (a) o;
        Log.d("HomeFragment", serverInfo.a().toString());
        fragment.progressBar.setVisibility(View.GONE);
        fragment.servers = new ArrayList<>();
        fragment.servers = serverInfo.a();
        // fragment.adsEnabled is set to false in HomeFragment's constructor, and no shown code
        // changes it.
        RecyclerView.Adapter recyclerViewAdapter = new FreeServerAdapter(fragment.getContext(), fragment.servers, fragment.adsEnabled);
        fragment.recyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(n error) {
        // Prepending "" turns a null message into the text "null" instead of passing null to
        // Log.d.
        Log.d("HomeFragment", "" + error.getMessage());
        fragment.progressBar.setVisibility(View.GONE);
    }
}
