/*
 * Fills all eight fields of an OwnershipOwnedView from a root view in one constructor call, in the
 * order the fields are declared. Each view is found by id, checked to be a LabelValueCustomView
 * and stored directly on the target's public field. The binding itself holds no reference to the
 * views or the target.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class OwnershipOwnedView_ViewBinding implements Unbinder {

  /**
   * A missing id or a view of another type throws IllegalStateException. For example, if
   * ownedVendor were absent, the first six fields would be set, and ownedVendor and ownedCostCode
   * would stay unassigned.
   */
  public OwnershipOwnedView_ViewBinding(OwnershipOwnedView target, View source) {
    target.assetDetailsOwnedPurchaseDate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsOwnedPurchaseDate, "field 'assetDetailsOwnedPurchaseDate'"),
            R.id.assetDetailsOwnedPurchaseDate,
            "field 'assetDetailsOwnedPurchaseDate'",
            LabelValueCustomView.class);
    // The string passed with the id appears only in the exception message. Keep it naming the
    // field being assigned so that a failure points to the right field.
    target.ownedPurchasePrice =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.ownedPurchasePrice, "field 'ownedPurchasePrice'"),
            R.id.ownedPurchasePrice,
            "field 'ownedPurchasePrice'",
            LabelValueCustomView.class);
    target.ownedReplacementCost =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.ownedReplacementCost, "field 'ownedReplacementCost'"),
            R.id.ownedReplacementCost,
            "field 'ownedReplacementCost'",
            LabelValueCustomView.class);
    target.ownedPurchaseCurrency =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.ownedPurchaseCurrency, "field 'ownedPurchaseCurrency'"),
            R.id.ownedPurchaseCurrency,
            "field 'ownedPurchaseCurrency'",
            LabelValueCustomView.class);
    target.ownedOrderNumber =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.ownedOrderNumber, "field 'ownedOrderNumber'"),
            R.id.ownedOrderNumber,
            "field 'ownedOrderNumber'",
            LabelValueCustomView.class);
    target.ownedExpiration =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.ownedExpiration, "field 'ownedExpiration'"),
            R.id.ownedExpiration,
            "field 'ownedExpiration'",
            LabelValueCustomView.class);
    target.ownedVendor =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.ownedVendor, "field 'ownedVendor'"),
            R.id.ownedVendor,
            "field 'ownedVendor'",
            LabelValueCustomView.class);
    target.ownedCostCode =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.ownedCostCode, "field 'ownedCostCode'"),
            R.id.ownedCostCode,
            "field 'ownedCostCode'",
            LabelValueCustomView.class);
  }

  /**
   * Empty, so the target's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {}
}
