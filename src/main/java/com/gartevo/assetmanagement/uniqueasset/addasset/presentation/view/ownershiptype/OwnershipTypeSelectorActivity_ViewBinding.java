/*
 * Binds the ownership type screen's list field from ownershipTypeList and sends a tap on the
 * action bar's back view through the activity's onBackPressed, so any back handling of the
 * activity or its base runs.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class OwnershipTypeSelectorActivity_ViewBinding implements Unbinder {
    public View backButtonView;

    public OwnershipTypeSelectorActivity_ViewBinding(final OwnershipTypeSelectorActivity activity,
                                                     View source) {
        activity.ownershipTypeRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.ownershipTypeList,
                "field 'ownershipTypeRecyclerView'"), R.id.ownershipTypeList,
                "field 'ownershipTypeRecyclerView'", RecyclerView.class);
        // findRequiredView throws if actionBarBack is missing from the layout.
        backButtonView = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap goes back once.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View click) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Clears nothing; the bindings stay in place.
     */
    @Override
    public void unbind() {
    }
}
