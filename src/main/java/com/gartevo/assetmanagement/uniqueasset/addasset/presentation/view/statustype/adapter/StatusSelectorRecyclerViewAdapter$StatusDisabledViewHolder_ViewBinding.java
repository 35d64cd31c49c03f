/*
 * Binds a disabled status row. The constructor requires R.id.disabledItemLayout to exist and be a
 * RelativeLayout, then sets target.tvLabel from R.id.tvLabel.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class StatusSelectorRecyclerViewAdapter$StatusDisabledViewHolder_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        
    }

    public StatusSelectorRecyclerViewAdapter$StatusDisabledViewHolder_ViewBinding(StatusSelectorRecyclerViewAdapter.StatusDisabledViewHolder target, View source) {
        Utils.castView(Utils.findRequiredView(source, R.id.disabledItemLayout, "field 'disabledItemLayout'"), R.id.disabledItemLayout, "field 'disabledItemLayout'", RelativeLayout.class);
        // Throws if R.id.tvLabel is missing or not a TextView; onBindViewHolder writes the status
        // text into this field.
        target.tvLabel = Utils.castView(Utils.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'", TextView.class);
    }

   
}
