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

import d.l.a.e_2;
import d.l.a.r;

import e.a.f.a.f.d_2;
import e.e.b.a.a.i;
import e.e.c.f.k;
import app.ui.fragment.VpnConnectFragment;

import java.util.List;

/**
 * Binds each server entry to a row showing its flag, country name and server number. Tapping a row
 * opens VpnConnectFragment for that entry's country code.
 */
public class CountryListAdapter extends RecyclerView.Adapter {
    public List<d_2> countries;
    public Activity activity;
    public i interstitialAd;



    /**
     * The context and adsEnabled arguments are never stored. The interstitial is created and given
     * its unit id here, so each new adapter starts with a fresh ad object.
     */
    public CountryListAdapter(Activity activity, List<d_2> countries, Context context, boolean adsEnabled) {
        this.activity = activity;
        this.countries = countries;
        interstitialAd = new i(activity);
        interstitialAd.a(activity.getString(R.string.adMob_interstitial));
    }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.item_row_free_servers, parent, false);
            return new CountryViewHolder(rootView);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;

            // Set the flag image for the server's country.
            String countryCode = countries.get(position).a_4;
            ImageView imageViewFlag = countryViewHolder.c.findViewById(R.id.item_view_country_imageViewFlag);
            // Only the first two characters of the code choose the flag drawable, so a code
            // shorter than two characters throws here. For example, "gb-1" maps to drawable/gb.
            String sample = countryCode.substring(0, 2);
            // getIdentifier returns 0 when there is no drawable with that name.
            // setImageResource(0) then leaves the flag empty.
            int resId = activity.getResources().getIdentifier("drawable/" + sample.toLowerCase(), null, activity.getPackageName());
            imageViewFlag.setImageResource(resId);

        // Codes with no case below keep whatever text the recycled row last showed, because
        // nothing resets the name.
        String countryCode1 = countries.get(position).a_4;
        TextView textViewCountryName = countryViewHolder.c.findViewById(R.id.item_view_country_displayCountryName);
        switch (countryCode1) {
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
}

        // Set the server name.
             int serverNumber = countries.get(position).b;
            TextView textViewServerName = countryViewHolder.c.findViewById(R.id.item_view_country_displayServerName);
            textViewServerName.setText("Server " + serverNumber);


            // The cast to CardView requires the container in the layout to be a CardView.
            // FrameLayout is only the declared type.
            FrameLayout linearLayout = (CardView) countryViewHolder.c.findViewById(R.id.item_view_free_container);

            // Hide the container for these countries, show it for all others.
            switch (countries.get(holder.c()).a_4){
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
                    // default branch resets only visibility, never the size, so a recycled
                    // collapsed row stays 0x0 even when visible.
                    RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(
                            0,  0);
                    linearLayout.setLayoutParams(param);
                    break;
                default:
                    linearLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        /**
         * Passes a display name to k.a for known codes only. Unknown codes do nothing. The names
         * match those set in onBindViewHolder, so both lists must change together.
         */
        public static void handleCountrySelection(CountryListAdapter countryListAdapter, String countryCode) {
            switch (countryCode) {
                case "no":
                    k.a(countryListAdapter.activity, "Norway");
                    break;
                case "de":
                    k.a(countryListAdapter.activity, "Germany");
                    break;
                case "ru":
                    k.a(countryListAdapter.activity, "Russian");
                    break;
                case "hk":
                    k.a(countryListAdapter.activity, "Hong kong");
                    break;
                case "jp":
                    k.a(countryListAdapter.activity, "Japan");
                    break;
                case "dk":
                    k.a(countryListAdapter.activity, "Denmark");
                    break;
                case "fr":
                    k.a(countryListAdapter.activity, "France");
                    break;
                case "ua":
                    k.a(countryListAdapter.activity, "Ukraine");
                    break;
                case "br":
                    k.a(countryListAdapter.activity, "Brazil");
                    break;
                case "se":
                    k.a(countryListAdapter.activity, "Sweden");
                    break;
                case "sg":
                    k.a(countryListAdapter.activity, "Singapore");
                    break;
                case "id":
                    k.a(countryListAdapter.activity, "Indonesia");
                    break;
                case "gb":
                    k.a(countryListAdapter.activity, "United Kingdom");
                    break;
                case "ie":
                    k.a(countryListAdapter.activity, "Ireland");
                    break;
                case "us":
                    k.a(countryListAdapter.activity, "United States");
                    break;
                case "ca":
                    k.a(countryListAdapter.activity, "Canada");
                    break;
                case "in":
                    k.a(countryListAdapter.activity, "India");
                    break;
                case "ch":
                    k.a(countryListAdapter.activity, "Switzerland");
                    break;
                case "mx":
                    k.a(countryListAdapter.activity, "Mexico");
                    break;
                case "it":
                    k.a(countryListAdapter.activity, "Italy");
                    break;
                case "es":
                    k.a(countryListAdapter.activity, "Spain");
                    break;
                case "ar":
                    k.a(countryListAdapter.activity, "Argentina");
                    break;
                case "au":
                    k.a(countryListAdapter.activity, "Australia");
                    break;
                case "cz":
                    k.a(countryListAdapter.activity, "Czech Republic");
                    break;
                case "ro":
                    k.a(countryListAdapter.activity, "Romania");
                    break;
                case "tr":
                    k.a(countryListAdapter.activity, "Turkey");
                    break;
                case "nl":
                    k.a(countryListAdapter.activity, "Netherlands");
                    break;
            }
        }

        /**
         * The row view itself is the click target, so a tap anywhere on the row selects the
         * server.
         */
        public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public CountryViewHolder(View rootView) {
                super(rootView);
                rootView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // When an interstitial is ready, it is shown first and navigation waits for the ad
                // callback. Otherwise the app navigates at once. Both branches must stay in step.
                if (interstitialAd.a()){
                    interstitialAd.b();
                    interstitialAd.a(new e.e.b.a.a.b() {
                        @Override
                        public void a() {

                            // A new ad request is issued inside the callback so the next tap can
                            // show an ad again.
                            interstitialAd.a(new e.e.b.a.a.d_2.a().a());
                            Bundle bundle = new Bundle();
                            // The position is read again when the callback fires, after the ad. If
                            // the list changed in the meantime, it may point at a different entry.
                            bundle.putString("Country", countries.get(CountryViewHolder.this.c()).a_4);
                            Fragment secondFragment = new VpnConnectFragment();
                            secondFragment.e(bundle);
                            d.l.a.k manager = (d.l.a.k) ((e_2) activity).h();

                            if (manager == null) {
                                // Throwing null raises a NullPointerException. It stops the
                                // fragment switch when the activity has no fragment manager.
                                throw null;
                            }
                            r transaction = new d.l.a.a(manager);

                            transaction.a(R.id.frag_container, secondFragment);
                            transaction.a();

                            // The raw country code goes to k.a and k.b. handleCountrySelection
                            // then calls k.a again with the display name, so the order of these
                            // calls decides which value is written last.
                            k.a(outerAdapter().activity, outerAdapter().countries.get(CountryViewHolder.this.c()).a_4);
                            k.b(outerAdapter().activity, outerAdapter().countries.get(CountryViewHolder.this.c()).a_4);
                            CountryListAdapter.handleCountrySelection(CountryViewHolder.this.outerAdapter(), CountryViewHolder.this.outerAdapter().countries.get(CountryViewHolder.this.c()).a_4);

                        }
                    });

                }else{
                    Bundle bundle = new Bundle();
                    // c() is the holder's adapter position at click time, used as the index into
                    // countries.
                    bundle.putString("Country", countries.get(c()).a_4);
                    Fragment secondFragment = new VpnConnectFragment();
                    secondFragment.e(bundle);
                    d.l.a.k manager = (d.l.a.k) ((e_2) activity).h();

                    if (manager == null) {
                        throw null;
                    }
                    r transaction = new d.l.a.a(manager);

                    transaction.a(R.id.frag_container, secondFragment);
                    transaction.a();

                    k.a(activity, countries.get(c()).a_4);
                    k.b(activity, countries.get(c()).a_4);
                    handleCountrySelection(CountryListAdapter.this, countries.get(c()).a_4);
                }
            }

            /**
             * Gives the anonymous ad callback an explicit path to the enclosing adapter.
             */
            final CountryListAdapter outerAdapter() {
                return CountryListAdapter.this;
            }
        }
    }
