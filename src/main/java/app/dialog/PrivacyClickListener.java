package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrotia.evpn.R;

/**
 * Privacy in the terms dialog: opens the privacy page.
 */
public class PrivacyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The URL comes from the privacy_url string resource and is opened with the clicked view's
        // context.
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(v.getContext().getString(R.string.privacy_url))));
    }
}
