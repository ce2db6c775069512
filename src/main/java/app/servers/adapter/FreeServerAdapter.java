/*
 * Builds the rows of a RecyclerView list from ServerInfo records and opens VpnConnectFragment for
 * the row the user taps. onBindViewHolder fills each row with three things: a flag drawable found
 * by the first two letters of the country code, a country name chosen from the full code, and
 * "Server N". It also collapses every row whose code is not one of eight listed codes. A tap
 * reaches FreeServerHolder.onClick, which either navigates at once or, when interstitialAd.a()
 * returns true, calls b() and defers the same navigation into a callback. Navigation saves the
 * code through Prefs, then setCountryName replaces the saved country with a display name.
 */
package app.servers.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.evpn.R;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.servers.model.ServerInfo;
import app.ui.fragment.VpnConnectFragment;
import app.utils.Prefs;
import e.e.b.a.a.i;

import java.util.List;

/**
 * Keeps the list it is given as its data source and reads entries by position both at bind time
 * and at click time.
 */
public class FreeServerAdapter extends RecyclerView.Adapter {

    /**
     * Read by position in onBindViewHolder and again in the click paths, so removing or reordering
     * entries needs the adapter to be notified, or taps may open a different server than the row
     * shows.
     */
    public List<ServerInfo> servers;
    /**
     * Used for inflation, resource lookup and Prefs, and cast to FragmentActivity on every click,
     * so it must be such an activity or a tap throws ClassCastException.
     */
    public Context context;
    /**
     * One instance shared by every holder of this adapter, created in the constructor and reused
     * on each tap.
     */
    public i interstitialAd;

    /**
     * Sets up interstitialAd before any row exists, because the very first tap already calls
     * interstitialAd.a() in FreeServerHolder.onClick.
     */
    public FreeServerAdapter(Context context, List<ServerInfo> servers, boolean isPremium) {
        this.context = context;
        this.servers = servers;

        // interstitial ad with the ad unit id from resources
        interstitialAd = new i(context);
        // Sets the interstitial's ad unit id from resources and, for non-premium users, requests
        // an ad.
        interstitialAd.a(context.getString(R.string.adMob_interstitial));
        if (!Prefs.isPremium(context)) interstitialAd.a(new e.e.b.a.a.d_2.a().a());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the list itself; passing the
        // parent still lets the row's layout parameters be built against it.
        View view = inflater.inflate(R.layout.item_row_free_servers, group, false);
        FreeServerHolder holder = new FreeServerHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FreeServerHolder viewHolder = (FreeServerHolder) holder;

        //load country flag
        String serverCode = servers.get(i).countryCode;
        ImageView imageViewSelectedCountry = viewHolder.itemView.findViewById(R.id.item_view_country_imageViewFlag);
        // Only the first two characters pick the flag, lowercased. For example, "US" and "us2"
        // both give "drawable/us". A code shorter than two characters throws
        // StringIndexOutOfBoundsException.
        String countryFlags = serverCode.substring(0, 2);
        String path = "drawable/" + countryFlags.toLowerCase();

        // getIdentifier resolves the name at runtime and returns 0 when the package has no
        // drawable with that name.
        int id = context.getResources().getIdentifier(path, null,
                context.getPackageName());
        imageViewSelectedCountry.setImageResource(id);

        //load country name
        final String serverLongName = servers.get(i).countryCode;
        TextView textViewCountryLongName = viewHolder.itemView.findViewById(R.id.item_view_country_displayCountryName);

        // The full code string is matched, not the two-letter prefix used for the flag. A switch
        // on a null code throws a NullPointerException, and codes with no case show the code itself.
        switch (serverLongName) {
            case "au":
                textViewCountryLongName.setText("Australia");
                break;
            case "ca":
                textViewCountryLongName.setText("Canada");
                break;
            case "cz":
                textViewCountryLongName.setText("Czech Republic");
                break;
            case "de":
                textViewCountryLongName.setText("Germany");
                break;
            case "dk":
                textViewCountryLongName.setText("Denmark");
                break;
            case "es":
                textViewCountryLongName.setText("Spain");
                break;
            case "fr":
                textViewCountryLongName.setText("France");
                break;
            case "gb":
                textViewCountryLongName.setText("United Kingdom");
                break;
            case "hk":
                textViewCountryLongName.setText("Hong kong");
                break;
            case "id":
                textViewCountryLongName.setText("Indonesia");
                break;
            case "br":
                textViewCountryLongName.setText("Brazil");
                break;
            case "it":
                textViewCountryLongName.setText("Italy");
                break;
            case "jp":
                textViewCountryLongName.setText("Japan");
                break;
            case "mx":
                textViewCountryLongName.setText("Mexico");
                break;
            case "nl":
                textViewCountryLongName.setText("Netherlands");
                break;
            case "no":
                textViewCountryLongName.setText("Norway");
                break;
            case "ro":
                textViewCountryLongName.setText("Romania");
                break;
            case "ru":
                textViewCountryLongName.setText("Russian");
                break;
            case "ch":
                textViewCountryLongName.setText("Switzerland");
                break;
            case "se":
                textViewCountryLongName.setText("Sweden");
                break;
            case "sg":
                textViewCountryLongName.setText("Singapore");
                break;
            case "tr":
                textViewCountryLongName.setText("Turkey");
                break;
            case "ua":
                textViewCountryLongName.setText("Ukraine");
                break;
            case "in":
                textViewCountryLongName.setText("India");
                break;
            case "ar":
                textViewCountryLongName.setText("Argentina");
                break;
            case "us":
                textViewCountryLongName.setText("United States");
                break;
            case "ie":
                textViewCountryLongName.setText("Ireland");
                break;
            default:
                textViewCountryLongName.setText(serverLongName);
                break;
        }

        //load server name
        int serverNumber = servers.get(i).serverNumber;
        TextView textViewServerName = viewHolder.itemView.findViewById(R.id.item_view_country_displayServerName);
        // Example: serverNumber 3 shows "Server 3".
        textViewServerName.setText("Server " + serverNumber);

        CardView cardView = viewHolder.itemView.findViewById(R.id.item_view_free_container);

        // only these countries are listed as free servers; other rows are collapsed
        switch (servers.get(viewHolder.getAdapterPosition()).countryCode) {
            case "us":
            case "gb":
            case "ca":
            case "au":
            case "br":
            case "de":
            case "hk":
            case "ru":
                cardView.setVisibility(View.VISIBLE);
                cardView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            default:
                cardView.setVisibility(View.GONE);
                cardView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                break;
        }


    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the rows that onBindViewHolder collapses, so this number
        // can be larger than what the user sees.
        return servers.size();
    }


    /**
     * An inner class, so each holder reaches the enclosing adapter's servers, context and
     * interstitialAd. The holder registers itself as the click listener of its whole row view.
     */
    public class FreeServerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FreeServerHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // when an interstitial is ready, show it and open the server after it closes
            if (interstitialAd.a()) {
                interstitialAd.b();

                interstitialAd.a(new e.e.b.a.a.b() {
                    @Override
                    public void a() {
                        // request the next interstitial
                        interstitialAd.a(new e.e.b.a.a.d_2.a().a());
                        Bundle bundle = new Bundle();
                        // The callback reads the holder's position when it runs, not when the row
                        // was tapped, so it uses whatever row the holder is bound to at that
                        // moment.
                        bundle.putString("Country", servers.get(FreeServerHolder.this.getAdapterPosition()).countryCode);
                        Fragment select = new VpnConnectFragment();
                        select.setArguments(bundle);

                        // The new VpnConnectFragment, carrying the code under the "Country" key,
                        // replaces whatever fragment sits in frag_container.
                        FragmentManager mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.frag_container, select);
                        mFragmentTransaction.commit();
                        // The raw code is saved as the country first, and setCountryName then
                        // overwrites it when the code has a display name. For example, "de" ends
                        // as "Germany", while an unmatched "xx" stays saved as "xx".
                        Prefs.saveCountry(context, servers.get(FreeServerHolder.this.getAdapterPosition()).countryCode);
                        Prefs.saveServer(context, servers.get(FreeServerHolder.this.getAdapterPosition()).countryCode);
                        setCountryName(FreeServerAdapter.this, servers.get(FreeServerHolder.this.getAdapterPosition()).countryCode);
                    }

                });
            } else {
                // Same steps as the callback, run immediately: build the bundle, swap the
                // fragment, then write Prefs in the same order so the display name overwrites the
                // raw code.
                Bundle bundle = new Bundle();
                bundle.putString("Country", servers.get(getAdapterPosition()).countryCode);
                Fragment select = new VpnConnectFragment();
                select.setArguments(bundle);

                FragmentManager mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.frag_container, select);
                mFragmentTransaction.commit();

                // Position is read fresh for each call; the holder is still bound to the tapped
                // row here, since no callback delay sits in between.
                Prefs.saveCountry(context, servers.get(getAdapterPosition()).countryCode);
                Prefs.saveServer(context, servers.get(getAdapterPosition()).countryCode);
                setCountryName(FreeServerAdapter.this, servers.get(getAdapterPosition()).countryCode);
            }

        }

    }

    /**
     * Static, and takes the adapter only for its context. There is no default case, so an
     * unmatched code leaves the country saved just before unchanged, and a null code throws
     * NullPointerException. Its table matches the display names in onBindViewHolder, so edits to
     * one belong in the other.
     */
    public static void setCountryName(FreeServerAdapter object, String countryCode) {
        switch (countryCode) {
            case "au":
                Prefs.saveCountry(object.context, "Australia");
                break;
            case "ca":
                Prefs.saveCountry(object.context, "Canada");
                break;
            case "cz":
                Prefs.saveCountry(object.context, "Czech Republic");
                break;
            case "de":
                Prefs.saveCountry(object.context, "Germany");
                break;
            case "dk":
                Prefs.saveCountry(object.context, "Denmark");
                break;
            case "es":
                Prefs.saveCountry(object.context, "Spain");
                break;
            case "fr":
                Prefs.saveCountry(object.context, "France");
                break;
            case "gb":
                Prefs.saveCountry(object.context, "United Kingdom");
                break;
            case "hk":
                Prefs.saveCountry(object.context, "Hong kong");
                break;
            case "id":
                Prefs.saveCountry(object.context, "Indonesia");
                break;
            case "br":
                Prefs.saveCountry(object.context, "Brazil");
                break;
            case "it":
                Prefs.saveCountry(object.context, "Italy");
                break;
            case "jp":
                Prefs.saveCountry(object.context, "Japan");
                break;
            case "mx":
                Prefs.saveCountry(object.context, "Mexico");
                break;
            case "nl":
                Prefs.saveCountry(object.context, "Netherlands");
                break;
            case "no":
                Prefs.saveCountry(object.context, "Norway");
                break;
            case "ro":
                Prefs.saveCountry(object.context, "Romania");
                break;
            case "ru":
                Prefs.saveCountry(object.context, "Russian");
                break;
            case "ch":
                Prefs.saveCountry(object.context, "Switzerland");
                break;
            case "se":
                Prefs.saveCountry(object.context, "Sweden");
                break;
            case "sg":
                Prefs.saveCountry(object.context, "Singapore");
                break;
            case "tr":
                Prefs.saveCountry(object.context, "Turkey");
                break;
            case "ua":
                Prefs.saveCountry(object.context, "Ukraine");
                break;
            case "in":
                Prefs.saveCountry(object.context, "India");
                break;
            case "ar":
                Prefs.saveCountry(object.context, "Argentina");
                break;
            case "us":
                Prefs.saveCountry(object.context, "United States");
                break;
            case "ie":
                Prefs.saveCountry(object.context, "Ireland");
                break;
        }
    }
}
