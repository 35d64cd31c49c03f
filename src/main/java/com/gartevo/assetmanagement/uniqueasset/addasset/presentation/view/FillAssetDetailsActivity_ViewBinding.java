/*
 * Connects the activity's root layout and content view fields and sends debounced clicks on the
 * action-bar back view to the activity's onBackPressed. findRequiredView fails when a view is
 * missing, using the description string given.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FillAssetDetailsActivity_ViewBinding implements Unbinder {
    public View backButtonView;

    public FillAssetDetailsActivity_ViewBinding(final FillAssetDetailsActivity target, View view) {

        target.addAssetRootLayout = Utils.castView(
                Utils.findRequiredView(view, R.id.addAssetRootLayout, "field 'addAssetRootLayout'"),
                R.id.addAssetRootLayout, "field 'addAssetRootLayout'", RelativeLayout.class);

        target.viewGroup = Utils.castView(
                Utils.findRequiredView(view, android.R.id.content, "field 'viewGroup'"),
                android.R.id.content, "field 'viewGroup'", ViewGroup.class);

        (backButtonView = Utils.findRequiredView(view, R.id.actionBarBack, "method 'onBackButtonPressed'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.onBackPressed();
                    }
                });
    }

    @Override
    public void unbind() {
    // Only the click listener is detached; the activity's bound fields keep their views.
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    }
}
