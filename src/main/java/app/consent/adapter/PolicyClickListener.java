package app.consent.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import sdk.consent.Vendor;

/**
 * Opens the vendor's privacy policy in the browser; a vendor without a policy address opens
 * nothing.
 */
public class PolicyClickListener implements View.OnClickListener {

    public final VendorAdapter.VendorViewHolder holder;
    public final Vendor vendor;

    public PolicyClickListener(VendorAdapter.VendorViewHolder holder, Vendor vendor) {
        this.holder = holder;
        this.vendor = vendor;
    }

    @Override
    public void onClick(View view) {
        String url = vendor.getPolicyUrl();
        if (url == null) {
            return;
        }
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
