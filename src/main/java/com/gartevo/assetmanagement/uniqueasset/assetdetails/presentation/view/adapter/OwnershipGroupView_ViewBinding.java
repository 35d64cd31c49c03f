/*
 * Fills an OwnershipGroupView's two fields from source: the header indicator as an
 * AppCompatImageView and the ownership type as a LabelValueCustomView. Each view must exist under
 * source with the right type, or the constructor throws IllegalStateException.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class OwnershipGroupView_ViewBinding implements Unbinder {

  public OwnershipGroupView_ViewBinding(OwnershipGroupView target, View source) {
    // The indicator is cast to AppCompatImageView rather than LabelValueCustomView, so the layout
    // must use that class or a subclass for this id.
    target.ownershipHeaderIndicator =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.asset_detail_ownership_header_indicator, "field 'ownershipHeaderIndicator'"),
            R.id.asset_detail_ownership_header_indicator,
            "field 'ownershipHeaderIndicator'",
            AppCompatImageView.class);
    target.assetDetailsOwnershipType =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsOwnershipType, "field 'assetDetailsOwnershipType'"),
            R.id.assetDetailsOwnershipType,
            "field 'assetDetailsOwnershipType'",
            LabelValueCustomView.class);
  }

  @Override
  public void unbind() {}
}
