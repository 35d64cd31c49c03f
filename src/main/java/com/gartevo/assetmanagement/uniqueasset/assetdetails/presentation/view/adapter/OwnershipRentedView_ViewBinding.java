/*
 * Binds the five rented-asset fields of an OwnershipRentedView from source, one after another in
 * declaration order. Each lookup requires the id to exist under source and the view to be a
 * LabelValueCustomView. Otherwise an IllegalStateException mentioning the field string ends
 * construction early.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class OwnershipRentedView_ViewBinding implements Unbinder {

  public OwnershipRentedView_ViewBinding(OwnershipRentedView target, View source) {
    // The nested call finds rentedToolClaim under source, then searches from that view itself,
    // which matches its own id, before casting it to LabelValueCustomView.
    target.rentedToolClaim =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.rentedToolClaim, "field 'rentedToolClaim'"),
            R.id.rentedToolClaim,
            "field 'rentedToolClaim'",
            LabelValueCustomView.class);
    target.rentedReplacementCost =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.rentedReplacementCost, "field 'rentedReplacementCost'"),
            R.id.rentedReplacementCost,
            "field 'rentedReplacementCost'",
            LabelValueCustomView.class);
    target.rentedStartDate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.rentedStartDate, "field 'rentedStartDate'"),
            R.id.rentedStartDate,
            "field 'rentedStartDate'",
            LabelValueCustomView.class);
    target.rentedReturnDate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.rentedReturnDate, "field 'rentedReturnDate'"),
            R.id.rentedReturnDate,
            "field 'rentedReturnDate'",
            LabelValueCustomView.class);
    target.rentedCostCode =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.rentedCostCode, "field 'rentedCostCode'"),
            R.id.rentedCostCode,
            "field 'rentedCostCode'",
            LabelValueCustomView.class);
  }

  /**
   * Does nothing: the rented fields stay assigned, and no listener is removed because none was
   * added.
   */
  @Override
  public void unbind() {}
}
