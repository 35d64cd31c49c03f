/*
 * Binds the currency screen's views: it assigns the list field from currencySelectionList and
 * makes the action bar's back view finish the activity.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class CurrencySelectionActivity_ViewBinding implements Unbinder {
    public View backButtonView;

    public CurrencySelectionActivity_ViewBinding(final CurrencySelectionActivity activity,
                                                 View source) {
        activity.currencyRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.currencySelectionList, "field 'currencyRecyclerView'"),
                R.id.currencySelectionList, "field 'currencyRecyclerView'", RecyclerView.class);
        // findRequiredView throws if the layout lacks actionBarBack, so the layout must keep this
        // id.
        backButtonView = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View click) {
                // Finishing without setResult returns RESULT_CANCELED to the caller.
                activity.finish();
            }
        });
    }

    /**
     * Releases nothing; the bound field and click listener stay in place.
     */
    @Override
    public void unbind() {
    }
}
