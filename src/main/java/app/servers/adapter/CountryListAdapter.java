/*
 * Shows one row per ServerInfo and turns a tap on a row into a move to the connect screen. Each
 * bind finds a flag drawable from the first two letters of the country code, looks up a display
 * name in a fixed code table, writes "Server N", and collapses rows whose code is in a second
 * fixed list. A tap puts the code into the arguments of a new VpnConnectFragment, swaps it into
 * frag_container and writes the code and display name through Prefs. If interstitialAd.a() returns
 * true, that work is deferred to a listener set on interstitialAd. The countries list is kept by
 * reference and indexed at both bind time and click time, so its contents must not change without
 * notifying the adapter.
 */
package app.servers.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.evpn.R;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import e.e.b.a.a.i;
import app.servers.model.ServerInfo;
import app.utils.Prefs;
import app.ui.fragment.VpnConnectFragment;

import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter {
    /**
     * Kept as passed in. getItemCount, every bind and every click index into this same list.
     */
    public List<ServerInfo> countries;
    public Activity activity;
    /**
     * Built once per adapter. The click listener reissues the constructor's request call on this
     * same object instead of creating a new one.
     */
    public i interstitialAd;



    /**
     * The context and adsEnabled arguments are never stored. The interstitial is created, given
     * its unit id and, for non-premium users, requested here, so each new adapter starts with a
     * fresh ad object.
     */
    public CountryListAdapter(Activity activity, List<ServerInfo> countries, Context context, boolean adsEnabled) {
        this.activity = activity;
        this.countries = countries;
        interstitialAd = new i(activity);
        interstitialAd.a(activity.getString(R.string.adMob_interstitial));
        if (!Prefs.isPremium(activity)) interstitialAd.a(new e.e.b.a.a.d_2.a().a());
    }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself when it lays it
            // out.
            View rootView = LayoutInflater.from(activity).inflate(R.layout.item_row_free_servers, parent, false);
            return new CountryViewHolder(rootView);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Safe only because onCreateViewHolder creates nothing but CountryViewHolder
            // instances.
            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;

            // Set the flag image for the server's country.
            String countryCode = countries.get(position).countryCode;
            ImageView imageViewFlag = countryViewHolder.itemView.findViewById(R.id.item_view_country_imageViewFlag);
            // Only the first two characters choose the flag. For example "de" gives "drawable/de".
            // A code shorter than two characters makes substring throw.
            String sample = countryCode.substring(0, 2);
            // The name is given in "type/name" form, so defType is null. getIdentifier returns 0
            // when no drawable with that name exists.
            int resId = activity.getResources().getIdentifier("drawable/" + sample.toLowerCase(), null, activity.getPackageName());
            imageViewFlag.setImageResource(resId);

        // Codes with no case below show the code itself, so a recycled row keeps no old name.
        TextView textViewCountryName = countryViewHolder.itemView.findViewById(R.id.item_view_country_displayCountryName);
        // The switch matches the full code, not the two-letter sample used for the flag. The names
        // here must match handleCountrySelection, which saves the same strings.
        switch (countryCode) {
                case "no":
        textViewCountryName.setText("Norway");
        break;
        case "de":
        textViewCountryName.setText("Germany");
        break;
        case "ru":
        textViewCountryName.setText("Russian");
        break;
        case "hk":
        textViewCountryName.setText("Hong kong");
        break;
        case "jp":
        textViewCountryName.setText("Japan");
        break;
        case "dk":
        textViewCountryName.setText("Denmark");
        break;
        case "fr":
        textViewCountryName.setText("France");
        break;
        case "ua":
        textViewCountryName.setText("Ukraine");
        break;
        case "br":
        textViewCountryName.setText("Brazil");
        break;
        case "se":
        textViewCountryName.setText("Sweden");
        break;
        case "sg":
        textViewCountryName.setText("Singapore");
        break;
        case "id":
        textViewCountryName.setText("Indonesia");
        break;
        case "gb":
        textViewCountryName.setText("United Kingdom");
        break;
        case "ie":
        textViewCountryName.setText("Ireland");
        break;
        case "us":
        textViewCountryName.setText("United States");
        break;
        case "ca":
        textViewCountryName.setText("Canada");
        break;
        case "in":
        textViewCountryName.setText("India");
        break;
        case "ch":
        textViewCountryName.setText("Switzerland");
        break;
        case "mx":
        textViewCountryName.setText("Mexico");
        break;
        case "it":
        textViewCountryName.setText("Italy");
        break;
        case "es":
        textViewCountryName.setText("Spain");
        break;
        case "ar":
        textViewCountryName.setText("Argentina");
        break;
        case "au":
        textViewCountryName.setText("Australia");
        break;
        case "cz":
        textViewCountryName.setText("Czech Republic");
        break;
        case "ro":
        textViewCountryName.setText("Romania");
        break;
        case "tr":
        textViewCountryName.setText("Turkey");
        break;
        case "nl":
        textViewCountryName.setText("Netherlands");
        break;
        default:
        textViewCountryName.setText(countryCode);
}

        // Set the server name.
             int serverNumber = countries.get(position).serverNumber;
            TextView textViewServerName = countryViewHolder.itemView.findViewById(R.id.item_view_country_displayServerName);
            // For example, a serverNumber of 3 shows "Server 3".
            textViewServerName.setText("Server " + serverNumber);


            // The view found by this id is cast to CardView and held as a FrameLayout. CardView
            // extends FrameLayout, so the assignment compiles.
            FrameLayout linearLayout = (CardView) countryViewHolder.itemView.findViewById(R.id.item_view_free_container);

            // Hide the container for these countries, show it for all others.
            switch (countries.get(holder.getAdapterPosition()).countryCode){
                // This list is separate from the name table. It has "uk", which has no name case,
                // and it leaves out codes such as "dk" and "se", so rows for those codes stay
                // visible.
                case "no":
                case "tr":
                case "au":
                case "mx":
                case "ch":
                case "de":
                case "ru":
                case "hk":
                case "jp":
                case "fr":
                case "us":
                case "uk":
                case "gb":
                case "ca":
                case "nl":
                    linearLayout.setVisibility(View.GONE);
                    // A 0x0 LayoutParams collapses the row so it takes no space in the list. The
                    // default branch gives a recycled collapsed row its size back.
                    RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(
                            0,  0);
                    linearLayout.setLayoutParams(param);
                    break;
                default:
                    // Holders are recycled, so visibility has to be restored here as well as the
                    // size. Otherwise a row reused from a collapsed code would stay GONE.
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public int getItemCount() {
            // The count is read live from the shared list, so it reflects any change made to that
            // list.
            return countries.size();
        }

        /**
         * Passes a display name to Prefs.saveCountry for known codes only. Unknown codes do nothing. The names
         * match those set in onBindViewHolder, so both lists must change together.
         */
        public static void handleCountrySelection(CountryListAdapter countryListAdapter, String countryCode) {
            // A null countryCode makes a String switch throw NullPointerException before any case
            // is checked.
            switch (countryCode) {
                case "no":
                    Prefs.saveCountry(countryListAdapter.activity, "Norway");
                    break;
                case "de":
                    Prefs.saveCountry(countryListAdapter.activity, "Germany");
                    break;
                case "ru":
                    Prefs.saveCountry(countryListAdapter.activity, "Russian");
                    break;
                case "hk":
                    Prefs.saveCountry(countryListAdapter.activity, "Hong kong");
                    break;
                case "jp":
                    Prefs.saveCountry(countryListAdapter.activity, "Japan");
                    break;
                case "dk":
                    Prefs.saveCountry(countryListAdapter.activity, "Denmark");
                    break;
                case "fr":
                    Prefs.saveCountry(countryListAdapter.activity, "France");
                    break;
                case "ua":
                    Prefs.saveCountry(countryListAdapter.activity, "Ukraine");
                    break;
                case "br":
                    Prefs.saveCountry(countryListAdapter.activity, "Brazil");
                    break;
                case "se":
                    Prefs.saveCountry(countryListAdapter.activity, "Sweden");
                    break;
                case "sg":
                    Prefs.saveCountry(countryListAdapter.activity, "Singapore");
                    break;
                case "id":
                    Prefs.saveCountry(countryListAdapter.activity, "Indonesia");
                    break;
                case "gb":
                    Prefs.saveCountry(countryListAdapter.activity, "United Kingdom");
                    break;
                case "ie":
                    Prefs.saveCountry(countryListAdapter.activity, "Ireland");
                    break;
                case "us":
                    Prefs.saveCountry(countryListAdapter.activity, "United States");
                    break;
                case "ca":
                    Prefs.saveCountry(countryListAdapter.activity, "Canada");
                    break;
                case "in":
                    Prefs.saveCountry(countryListAdapter.activity, "India");
                    break;
                case "ch":
                    Prefs.saveCountry(countryListAdapter.activity, "Switzerland");
                    break;
                case "mx":
                    Prefs.saveCountry(countryListAdapter.activity, "Mexico");
                    break;
                case "it":
                    Prefs.saveCountry(countryListAdapter.activity, "Italy");
                    break;
                case "es":
                    Prefs.saveCountry(countryListAdapter.activity, "Spain");
                    break;
                case "ar":
                    Prefs.saveCountry(countryListAdapter.activity, "Argentina");
                    break;
                case "au":
                    Prefs.saveCountry(countryListAdapter.activity, "Australia");
                    break;
                case "cz":
                    Prefs.saveCountry(countryListAdapter.activity, "Czech Republic");
                    break;
                case "ro":
                    Prefs.saveCountry(countryListAdapter.activity, "Romania");
                    break;
                case "tr":
                    Prefs.saveCountry(countryListAdapter.activity, "Turkey");
                    break;
                case "nl":
                    Prefs.saveCountry(countryListAdapter.activity, "Netherlands");
                    break;
            }
        }

        /**
         * The holder is an inner class, so onClick reads the enclosing adapter's activity,
         * countries and interstitialAd directly.
         */
        public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public CountryViewHolder(View rootView) {
                super(rootView);
                // The whole row is the click target, and this holder is its listener.
                rootView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // When a() returns true, the navigation and the Prefs writes move into the
                // listener registered below. Otherwise the else branch does them at once.
                if (interstitialAd.a()){
                    interstitialAd.b();
                    // In this branch nothing is navigated or saved until interstitialAd calls this
                    // listener's a().
                    interstitialAd.a(new e.e.b.a.a.b() {
                        @Override
                        public void a() {

                            // Repeats the constructor's request call with a newly built argument
                            // before navigating.
                            interstitialAd.a(new e.e.b.a.a.d_2.a().a());
                            Bundle bundle = new Bundle();
                            // The position is read when the listener runs, not when the row was
                            // tapped. It is therefore the holder's adapter position at that later
                            // moment.
                            bundle.putString("Country", countries.get(CountryViewHolder.this.getAdapterPosition()).countryCode);
                            Fragment secondFragment = new VpnConnectFragment();
                            secondFragment.setArguments(bundle);
                            // The cast requires the adapter's Activity to be a FragmentActivity.
                            // Any other Activity throws ClassCastException here.
                            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();

                            if (manager == null) {
                                throw null;
                            }
                            FragmentTransaction transaction = manager.beginTransaction();

                            // replace removes whatever fragment is in frag_container. commit only
                            // schedules the transaction, so the Prefs calls below run before the
                            // new fragment's view is created.
                            transaction.replace(R.id.frag_container, secondFragment);
                            transaction.commit();

                            // The raw country code goes to saveCountry and saveServer. handleCountrySelection
                            // then calls saveCountry again with the display name, so the order of these
                            // calls decides which value is written last.
                            Prefs.saveCountry(outerAdapter().activity, outerAdapter().countries.get(CountryViewHolder.this.getAdapterPosition()).countryCode);
                            Prefs.saveServer(outerAdapter().activity, outerAdapter().countries.get(CountryViewHolder.this.getAdapterPosition()).countryCode);
                            // handleCountrySelection is static, so the enclosing adapter is passed
                            // in explicitly through outerAdapter().
                            CountryListAdapter.handleCountrySelection(CountryViewHolder.this.outerAdapter(), CountryViewHolder.this.outerAdapter().countries.get(CountryViewHolder.this.getAdapterPosition()).countryCode);

                        }
                    });

                }else{
                    // Same steps as the listener above, but run at once and without reissuing the
                    // request on interstitialAd.
                    Bundle bundle = new Bundle();
                    // getAdapterPosition() is the holder's adapter position at click time, used as the index into
                    // countries.
                    bundle.putString("Country", countries.get(getAdapterPosition()).countryCode);
                    Fragment secondFragment = new VpnConnectFragment();
                    secondFragment.setArguments(bundle);
                    FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();

                    if (manager == null) {
                        throw null;
                    }
                    FragmentTransaction transaction = manager.beginTransaction();

                    transaction.replace(R.id.frag_container, secondFragment);
                    transaction.commit();

                    Prefs.saveCountry(activity, countries.get(getAdapterPosition()).countryCode);
                    Prefs.saveServer(activity, countries.get(getAdapterPosition()).countryCode);
                    // For a code outside the table, handleCountrySelection saves nothing, so the
                    // saveCountry call with the raw code is the only one that happens.
                    handleCountrySelection(CountryListAdapter.this, countries.get(getAdapterPosition()).countryCode);
                }
            }

            /**
             * Gives code that holds a CountryViewHolder reference a way to reach its enclosing
             * adapter.
             */
            final CountryListAdapter outerAdapter() {
                return CountryListAdapter.this;
            }
        }
    }
