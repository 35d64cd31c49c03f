/*
 * Binds a selectable status row. The constructor sets target.singleItemLayout and target.tvLabel,
 * and throws if either view is missing or of the wrong type.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class StatusSelectorRecyclerViewAdapter$StatusSelectorViewHolder_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        
    }

    public StatusSelectorRecyclerViewAdapter$StatusSelectorViewHolder_ViewBinding(StatusSelectorRecyclerViewAdapter.StatusSelectorViewHolder target, View source) {
        // onBindViewHolder recolours this layout to mark the currently selected status.
        target.singleItemLayout = Utils.castView(Utils.findRequiredView(source, R.id.singleItemRowLayout, "field 'singleItemLayout'"), R.id.singleItemRowLayout, "field 'singleItemLayout'", RelativeLayout.class);
        // The label comes from R.id.rowTextView in the inflated row.
        target.tvLabel = Utils.castView(Utils.findRequiredView(source, R.id.rowTextView, "field 'tvLabel'"), R.id.rowTextView, "field 'tvLabel'", TextView.class);
    }

   
}
