/*
 * Connects AddAssetStepOneFragment to its layout: finds the list and the Next button in the
 * inflated view, assigns them to the fragment's fields and routes button clicks to
 * onNextButtonPressed through a debouncing listener. unbind only detaches that click listener.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;

public class AddAssetStepOneFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can remove the click listener later.
     */
    public View nextButtonView;

    public AddAssetStepOneFragment_ViewBinding(final AddAssetStepOneFragment target, View source) {
        target.elvAddAssetStepOne = Utils.castView(
                Utils.findRequiredView(source, R.id.elvAddAssetStepOne, "field 'elvAddAssetStepOne'"),
                R.id.elvAddAssetStepOne,
                "field 'elvAddAssetStepOne'",
                ExpandableListView.class);

        View nextButton;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not a TextButton.
        target.btnNext = Utils.castView(
                nextButton = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextButtonPressed'"),
                R.id.btnNext,
                "field 'btnNext'",
                TextButton.class);
        nextButtonView = nextButton;
        // The debouncing listener drops repeat clicks in quick succession, so a double tap does
        // not push step two twice.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextButtonPressed();
            }
        });
    }

    @Override
    public void unbind() {
    // The null check makes a second unbind call do nothing.
    if (nextButtonView != null) {
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;
    }
    }
}
