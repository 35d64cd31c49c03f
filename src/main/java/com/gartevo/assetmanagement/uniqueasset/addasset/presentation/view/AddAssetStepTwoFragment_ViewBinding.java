/*
 * Connects AddAssetStepTwoFragment to its layout: finds the list and the Complete button in the
 * inflated view, assigns them to the fragment's fields and routes button clicks to
 * onCompleteButtonPressed through a debouncing listener. unbind only removes that click listener.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;

public class AddAssetStepTwoFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can detach the click listener.
     */
    public View completeButtonView;

    public AddAssetStepTwoFragment_ViewBinding(final AddAssetStepTwoFragment target, View source) {
        target.elvAddAssetStepTwo = Utils.castView(
                Utils.findRequiredView(source, R.id.elvAddAssetStepTwo, "field 'elvAddAssetStepTwo'"),
                R.id.elvAddAssetStepTwo,
                "field 'elvAddAssetStepTwo'",
                ExpandableListView.class);

        View completeButton;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not a TextButton.
        target.btnComplete = Utils.castView(
                completeButton = Utils.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onCompleteButtonPressed'"),
                R.id.btnComplete,
                "field 'btnComplete'",
                TextButton.class);
        completeButtonView = completeButton;
        // Debouncing drops repeat taps in quick succession, so a double tap does not start asset
        // validation twice.
        completeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCompleteButtonPressed();
            }
        });
    }

    @Override
    public void unbind() {
    // The null check makes a second unbind call do nothing.
    if (completeButtonView != null) {
      completeButtonView.setOnClickListener(null);
      completeButtonView = null;
    }
    }
}
