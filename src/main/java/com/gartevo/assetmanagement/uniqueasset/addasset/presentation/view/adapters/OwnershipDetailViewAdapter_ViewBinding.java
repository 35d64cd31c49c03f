/*
 * Binds the ownership-detail views onto an OwnershipDetailViewAdapter and wires up the ownership
 * type selector. The constructor finds each required view under source, casts it and stores it in
 * the target's public fields. A click on the selector reads the current ownership type from
 * target.activity's asset lifecycle at click time. It then opens OwnershipTypeSelectorActivity
 * with that type and passes target as the result callback, so target and its activity must be set
 * before any click arrives.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import app.asset.status.model.OwnershipType;
import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.label.MandatoryFieldCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.ownershiptype.OwnershipTypeSelectorActivity;

public class OwnershipDetailViewAdapter_ViewBinding implements Unbinder {
  /**
   * Keeps the clickable selector view reachable from this binding after construction.
   */
  public View viewSelectorOwnershipType;

  public OwnershipDetailViewAdapter_ViewBinding(final OwnershipDetailViewAdapter target,
      View source) {
    View view;
    // findRequiredView fails with the description string when the id is absent under source, so a
    // layout without the selector cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.selectorOwnershipType, "field 'selectorOwnershipType'");
    target.selectorOwnershipType = Utils.castView(view, R.id.selectorOwnershipType, "field 'selectorOwnershipType'", FieldSelectorLightCustomView.class);
    viewSelectorOwnershipType = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Opens the ownership type selector with the currently selected type
        OwnershipType ownershipType = target.activity.getAssetLifecycle().getOwnershipType();
        Bundle bundle = new Bundle();
        // The key holds the current OwnershipType object itself, not a position index; if the
        // lifecycle has no type yet, null is stored.
        bundle.putParcelable("SelectedItemPos", ownershipType);
        // The result for request code 1 goes to target, not to this binding, so target handles the
        // returned selection.
        target.activity.startActivityWithCallback(OwnershipTypeSelectorActivity.class, bundle, 1, target);
      }
    });
    target.ownerShipTypeLabel = Utils.castView(Utils.findRequiredView(source, R.id.ownerShipTypeLabel, "field 'ownerShipTypeLabel'"), R.id.ownerShipTypeLabel, "field 'ownerShipTypeLabel'", MandatoryFieldCustomView.class);
    target.tvLandaliaOwnershipType = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaOwnershipType, "field 'tvLandaliaOwnershipType'"), R.id.tvLandaliaOwnershipType, "field 'tvLandaliaOwnershipType'", LabelValueSubTitleCustomView.class);
    target.layoutOwned = Utils.castView(Utils.findRequiredView(source, R.id.layoutOwned, "field 'layoutOwned'"), R.id.layoutOwned, "field 'layoutOwned'", LinearLayout.class);
    target.layoutFleet = Utils.castView(Utils.findRequiredView(source, R.id.layoutFleet, "field 'layoutFleet'"), R.id.layoutFleet, "field 'layoutFleet'", LinearLayout.class);
    target.layoutLoaned = Utils.castView(Utils.findRequiredView(source, R.id.layoutLoaned, "field 'layoutLoaned'"), R.id.layoutLoaned, "field 'layoutLoaned'", LinearLayout.class);
    target.layoutRented = Utils.castView(Utils.findRequiredView(source, R.id.layoutRented, "field 'layoutRented'"), R.id.layoutRented, "field 'layoutRented'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
