/*
 * Fills a LocationChildView's four label-value fields from an inflated location view. The order is
 * current state, storage location, default id, then default state.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

public class LocationChildView_ViewBinding implements Unbinder {

  public LocationChildView_ViewBinding(LocationChildView locationChildView, View view) {
    // A missing id, or a view that is not a LabelValueCustomView, throws IllegalStateException at
    // the first failing lookup, so fields bound before it stay assigned.
    locationChildView.currentLocationState =
        Utils.castView(Utils.findRequiredView(view, R.id.currentLocationStateContainer, "field 'currentLocationState'"),
            R.id.currentLocationStateContainer, "field 'currentLocationState'",
            LabelValueCustomView.class);
    locationChildView.storageLocation =
        Utils.castView(Utils.findRequiredView(view, R.id.storageLocationContainer, "field 'storageLocation'"),
            R.id.storageLocationContainer, "field 'storageLocation'",
            LabelValueCustomView.class);
    locationChildView.defaultLocationId =
        Utils.castView(Utils.findRequiredView(view, R.id.defaultLocationIdContainer, "field 'defaultLocationId'"),
            R.id.defaultLocationIdContainer, "field 'defaultLocationId'",
            LabelValueCustomView.class);
    locationChildView.defaultLocationState =
        Utils.castView(Utils.findRequiredView(view, R.id.defaultLocationStateContainer, "field 'defaultLocationState'"),
            R.id.defaultLocationStateContainer, "field 'defaultLocationState'",
            LabelValueCustomView.class);
  }

  /**
   * Empty; the four references are not cleared.
   */
  @Override
  public void unbind() {
    /* Not implemented */ }
}
