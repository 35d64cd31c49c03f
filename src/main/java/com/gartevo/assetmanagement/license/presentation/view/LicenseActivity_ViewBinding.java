/*
 * Binds LicenseActivity's views by hand. It looks up the required expandable list and the back
 * button in the given root view and makes the back button finish the activity; unbind later
 * detaches that click listener.
 */
package com.gartevo.assetmanagement.license.presentation.view;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class LicenseActivity_ViewBinding implements Unbinder {
    public View backButtonView;

    public LicenseActivity_ViewBinding(LicenseActivity licenseActivity, View view) {
        licenseActivity.licenseExpandableListView = Utils.castView(Utils.findRequiredView(view, R.id.licenseExpandableListView, "field 'licenseExpandableListView'"), R.id.licenseExpandableListView, "field 'licenseExpandableListView'", ExpandableListView.class);
        View b = Utils.findRequiredView(view, R.id.actionBarBack, "method 'onBackButtonClick'");
        this.backButtonView = b;
        // The debouncing listener drops taps that arrive before the previous tap has been handled,
        // so a quick double tap does not call finish twice.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                licenseActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    }
}
