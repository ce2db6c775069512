/*
 * Handles the server request started by SecureFragment. On success it stores serverInfo.a() in
 * fragment.servers and installs a new ServerAdapter through the fragment's binding. On failure it
 * logs the message. Both paths hide the binding's progress bar. Each success replaces the list's
 * adapter with a new one.
 */
package app.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.servers.adapter.ServerAdapter;
import e.a.f.a.i.a;
import e.a.l.i.b;
import e.a.l.k.n;

import java.util.ArrayList;

public class SecureDataCallback implements b {
    public final SecureFragment fragment;

    public SecureDataCallback(SecureFragment secureFragment) {
        fragment = secureFragment;
    }

    @Override
    public void a(Object o) {
        a serverInfo = (a) o;
        Log.d("SecureFragment", serverInfo.a().toString());
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.servers = new ArrayList<>();
        fragment.servers = serverInfo.a();
        RecyclerView.Adapter recyclerViewAdapter = new ServerAdapter(fragment.getContext(), fragment.servers);
        fragment.binding.recyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(n error) {
        Log.d("SecureFragment", "" + error.getMessage());
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
