/*
 * Connects AssetStatusSelectorActivity's views to its fields. The constructor sets
 * statusRecyclerView from R.id.statusList and makes the action-bar back view call the activity's
 * onBackPressed through a debounced click listener. That back view is kept in actionBarBackView.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class AssetStatusSelectorActivity_ViewBinding implements Unbinder {
    public View actionBarBackView;

    @Override
    public void unbind() {
        
    }

    public AssetStatusSelectorActivity_ViewBinding(AssetStatusSelectorActivity target, View source) {
        target.statusRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.statusList, "field 'statusRecyclerView'"), R.id.statusList, "field 'statusRecyclerView'", RecyclerView.class);
        View view;
        // findRequiredView throws if R.id.actionBarBack is not in source, quoting the given text
        // in its message.
        view = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
        actionBarBackView = view;
        // The debouncing listener drops a repeat tap that comes before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
               target.onBackPressed();
            }
        });
    }

   
}
