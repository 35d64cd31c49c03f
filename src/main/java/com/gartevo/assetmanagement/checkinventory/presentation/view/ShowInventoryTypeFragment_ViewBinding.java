/*
 * Binds the fragment's no-result text view by id, failing if the layout lacks it, and checks its
 * type before assigning it.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class ShowInventoryTypeFragment_ViewBinding implements Unbinder {

    public ShowInventoryTypeFragment_ViewBinding(ShowInventoryTypeFragment mTarget, View source) {
        View view = Utils.findRequiredView(source, R.id.noSearchResultLayout, "field 'noSearchResultLayout'");
        mTarget.noSearchResultLayout = Utils.castView(view, R.id.noSearchResultLayout, "field 'noSearchResultLayout'", AppCompatTextView.class);
    }

    /**
     * Releases nothing; the bound field keeps its reference.
     */
    @Override
    public void unbind() {
    }
}
