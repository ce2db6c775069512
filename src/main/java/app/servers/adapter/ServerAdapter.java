/*
 * Builds the rows of a RecyclerView server list from ServerInfo records, using the same row layout
 * as FreeServerAdapter, and opens VpnConnectFragment for the tapped row. onBindViewHolder shows a
 * flag found by the code's first two letters, a country name, "Server N", and a lock or rocket
 * icon picked by Prefs.isPremium. It collapses every row whose code is not one of eleven listed
 * codes. ServerHolder.onClick swaps in the fragment at once and saves the code through
 * Prefs.saveCountry and Prefs.saveServer. It then overwrites the saved country with a display name
 * when the code has one.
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
 * Keeps the list it is given and reads entries by position at bind and click time, so list changes
 * need the adapter to be notified.
 */
public class ServerAdapter extends RecyclerView.Adapter {

    public List<ServerInfo> servers;
    /**
     * Cast to FragmentActivity in ServerHolder.onClick, so it must be such an activity or a tap
     * throws ClassCastException.
     */
    public Context context;
    public i interstitialAd;

    public ServerAdapter(Context context, List<ServerInfo> servers) {
        this.context = context;
        this.servers = servers;

        // interstitial ad with the ad unit id from resources, requested only for non-premium users
        interstitialAd = new i(context);
        interstitialAd.a(context.getString(R.string.adMob_interstitial));
        if (!Prefs.isPremium(context)) interstitialAd.a(new e.e.b.a.a.d_2.a().a());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Same row layout as FreeServerAdapter; this adapter additionally fills the row's lock
        // icon view.
        View view = inflater.inflate(R.layout.item_row_free_servers, viewGroup, false);
        return new ServerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ServerHolder viewHolder = (ServerHolder) holder;

        //load country flag
        String serverCode = servers.get(pos).countryCode;
        ImageView imageViewSelectedCountry = viewHolder.itemView.findViewById(R.id.item_view_country_imageViewFlag);
        // The flag comes from the first two characters, lowercased. For example, "GB" gives
        // "drawable/gb". Codes shorter than two characters throw StringIndexOutOfBoundsException.
        String countryFlags = serverCode.substring(0, 2);
        String path = "drawable/" + countryFlags.toLowerCase();

        // Resolved by name at runtime; getIdentifier returns 0 when no drawable has that name.
        int id = context.getResources().getIdentifier(path, null,
                context.getPackageName());
        imageViewSelectedCountry.setImageResource(id);

        //load country name
        String serverLongName = servers.get(pos).countryCode;
        TextView textViewCountryLongName = viewHolder.itemView.findViewById(R.id.item_view_country_displayCountryName);

        // A code with no case shows the code itself, so a recycled view keeps no old name. A null
        // code throws.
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
        }

        //load server name
        int serverNumber = servers.get(pos).serverNumber;
        TextView textViewServerName = viewHolder.itemView.findViewById(R.id.item_view_country_displayServerName);
        // Example: serverNumber 12 shows "Server 12".
        textViewServerName.setText("Server " + serverNumber);

        // premium users see a rocket instead of the lock
        ImageView imageViewLock = viewHolder.itemView.findViewById(R.id.item_row_lock);
        // The lock is set on every bind before the premium check, so a recycled view that showed
        // the rocket gets the lock back whenever Prefs.isPremium returns false.
        imageViewLock.setImageResource(R.drawable.ic_lock_black_24dp);
        if (Prefs.isPremium(context))
            imageViewLock.setImageResource(R.drawable.ic_rocket);

        CardView cardView = viewHolder.itemView.findViewById(R.id.item_view_free_container);

        // only these countries are listed; other rows are collapsed
        switch (servers.get(viewHolder.getAdapterPosition()).countryCode) {
            case "uk":
            case "gb":
            case "ca":
            case "nl":
            case "de":
            case "ru":
            case "hk":
            case "jp":
            case "fr":
            case "br":
            case "us":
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
        // Includes collapsed rows, so this can exceed the number of rows the user sees.
        return servers.size();
    }


    /**
     * An inner class, so each holder reads the enclosing adapter's servers and context. The holder
     * registers itself as the click listener of the whole row view.
     */
    public class ServerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ServerHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Navigation here always happens immediately; the holder checks no ad state. The code
            // travels to VpnConnectFragment under the "Country" key and replaces whatever fragment
            // is in frag_container.
            Bundle bundle = new Bundle();
            bundle.putString("Country", servers.get(getAdapterPosition()).countryCode);
            Fragment select = new VpnConnectFragment();
            select.setArguments(bundle);

            FragmentManager mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.frag_container, select);
            mFragmentTransaction.commit();
            // The raw code is written as the country first, and the switch below overwrites it
            // with a display name when one exists.
            Prefs.saveCountry(context, servers.get(getAdapterPosition()).countryCode);
            Prefs.saveServer(context, servers.get(getAdapterPosition()).countryCode);

            String countryCode = servers.get(getAdapterPosition()).countryCode;
            // Same table as FreeServerAdapter.setCountryName, so the two should be edited
            // together. With no default case, an unmatched code such as "uk" keeps the raw code
            // saved just above, and a null code throws NullPointerException.
            switch (countryCode) {
                case "au":
                    Prefs.saveCountry(context, "Australia");
                    break;
                case "ca":
                    Prefs.saveCountry(context, "Canada");
                    break;
                case "cz":
                    Prefs.saveCountry(context, "Czech Republic");
                    break;
                case "de":
                    Prefs.saveCountry(context, "Germany");
                    break;
                case "dk":
                    Prefs.saveCountry(context, "Denmark");
                    break;
                case "es":
                    Prefs.saveCountry(context, "Spain");
                    break;
                case "fr":
                    Prefs.saveCountry(context, "France");
                    break;
                case "gb":
                    Prefs.saveCountry(context, "United Kingdom");
                    break;
                case "hk":
                    Prefs.saveCountry(context, "Hong kong");
                    break;
                case "id":
                    Prefs.saveCountry(context, "Indonesia");
                    break;
                case "br":
                    Prefs.saveCountry(context, "Brazil");
                    break;
                case "it":
                    Prefs.saveCountry(context, "Italy");
                    break;
                case "jp":
                    Prefs.saveCountry(context, "Japan");
                    break;
                case "mx":
                    Prefs.saveCountry(context, "Mexico");
                    break;
                case "nl":
                    Prefs.saveCountry(context, "Netherlands");
                    break;
                case "no":
                    Prefs.saveCountry(context, "Norway");
                    break;
                case "ro":
                    Prefs.saveCountry(context, "Romania");
                    break;
                case "ru":
                    Prefs.saveCountry(context, "Russian");
                    break;
                case "ch":
                    Prefs.saveCountry(context, "Switzerland");
                    break;
                case "se":
                    Prefs.saveCountry(context, "Sweden");
                    break;
                case "sg":
                    Prefs.saveCountry(context, "Singapore");
                    break;
                case "tr":
                    Prefs.saveCountry(context, "Turkey");
                    break;
                case "ua":
                    Prefs.saveCountry(context, "Ukraine");
                    break;
                case "in":
                    Prefs.saveCountry(context, "India");
                    break;
                case "ar":
                    Prefs.saveCountry(context, "Argentina");
                    break;
                case "us":
                    Prefs.saveCountry(context, "United States");
                    break;
                case "ie":
                    Prefs.saveCountry(context, "Ireland");
                    break;
            }


        }

    }
}
