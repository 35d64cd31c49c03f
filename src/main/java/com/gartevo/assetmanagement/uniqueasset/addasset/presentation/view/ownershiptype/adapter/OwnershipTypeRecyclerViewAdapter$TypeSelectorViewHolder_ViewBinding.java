/*
 * Fills a type selector row holder's two fields, the row layout and its label, from one inflated
 * row.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class OwnershipTypeRecyclerViewAdapter$TypeSelectorViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing or the view is not of the expected class, so
     * list_item_single_text must keep these ids and view types.
     */
    public OwnershipTypeRecyclerViewAdapter$TypeSelectorViewHolder_ViewBinding(OwnershipTypeRecyclerViewAdapter.TypeSelectorViewHolder holder,
                                                                               View source) {
        holder.singleItemLayout = Utils.castView(Utils.findRequiredView(source, R.id.singleItemRowLayout, "field 'singleItemLayout'"),
                R.id.singleItemRowLayout, "field 'singleItemLayout'", RelativeLayout.class);
        holder.tvLabel = Utils.castView(Utils.findRequiredView(source, R.id.rowTextView, "field 'tvLabel'"),
                R.id.rowTextView, "field 'tvLabel'", TextView.class);
    }

    /**
     * Leaves the holder's fields set.
     */
    @Override
    public void unbind() {
    }
}
