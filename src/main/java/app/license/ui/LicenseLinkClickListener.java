/*
 * Handles clicks for one license entry by opening its licenseLink with an ACTION_VIEW intent
 * started from the adapter's activity.
 */
package app.license.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.license.data.LicenseItem;
import com.gartevo.assetmanagement.license.presentation.view.LicenseActivity;

public final class LicenseLinkClickListener implements View.OnClickListener {

    public final LicenseListAdapter adapter;
    public final LicenseItem item;

    public LicenseLinkClickListener(LicenseListAdapter adapter, LicenseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read at click time, so a later reassignment of the adapter's public
        // field takes effect here.
        LicenseActivity activity = adapter.activity;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getLicenseLink()));
        activity.startActivity(intent);
    }
}
