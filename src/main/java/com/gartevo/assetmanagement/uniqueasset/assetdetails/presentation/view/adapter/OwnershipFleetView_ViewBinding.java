/*
 * Binds the twelve LabelValueCustomView fields of an OwnershipFleetView to views found under a
 * given root view. The constructor does all the work in one pass: for each field it looks up the
 * id in source, checks the view's type and stores it on the target's public field, so the target
 * is fully populated when the constructor returns. No listeners are attached, and the binding
 * keeps no reference to the target or the views. unbind leaves the fields as they are.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class OwnershipFleetView_ViewBinding implements Unbinder {

  /**
   * source must contain all twelve ids. The first missing id stops construction with an
   * IllegalStateException whose message includes the quoted field string passed with it. Any
   * fields assigned before that point stay set on the target.
   */
  public OwnershipFleetView_ViewBinding(OwnershipFleetView target, View source) {
    // Each assignment looks the view up twice. The inner call finds the id under source. The outer
    // call searches again from that found view, which matches its own id, then casts it to
    // LabelValueCustomView and throws IllegalStateException if it has another type. The quoted
    // field string only feeds those error messages.
    target.assetDetailsFleetDeliveryDate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsFleetDeliveryDate, "field 'assetDetailsFleetDeliveryDate'"),
            R.id.assetDetailsFleetDeliveryDate,
            "field 'assetDetailsFleetDeliveryDate'",
            LabelValueCustomView.class);
    target.assetDetailsFleetExchangeDate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsFleetExchangeDate, "field 'assetDetailsFleetExchangeDate'"),
            R.id.assetDetailsFleetExchangeDate,
            "field 'assetDetailsFleetExchangeDate'",
            LabelValueCustomView.class);
    target.assetDetailsFleetInventoryNumber =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsFleetInventoryNumber, "field 'assetDetailsFleetInventoryNumber'"),
            R.id.assetDetailsFleetInventoryNumber,
            "field 'assetDetailsFleetInventoryNumber'",
            LabelValueCustomView.class);
    target.assetDetailsFleetOrgRefNo =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.assetDetailsFleetOrgRefNo, "field 'assetDetailsFleetOrgRefNo'"),
            R.id.assetDetailsFleetOrgRefNo,
            "field 'assetDetailsFleetOrgRefNo'",
            LabelValueCustomView.class);
    target.assetDetailsFleetCostCenter =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.assetDetailsFleetCostCenter, "field 'assetDetailsFleetCostCenter'"),
            R.id.assetDetailsFleetCostCenter,
            "field 'assetDetailsFleetCostCenter'",
            LabelValueCustomView.class);
    target.assetDetailsFleetOrderNumber =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsFleetOrderNumber, "field 'assetDetailsFleetOrderNumber'"),
            R.id.assetDetailsFleetOrderNumber,
            "field 'assetDetailsFleetOrderNumber'",
            LabelValueCustomView.class);
    // Each ownership layout in this package uses its own replacement-cost id: this one,
    // assetDetailsLoanReplacementCost, ownedReplacementCost and rentedReplacementCost. Each holder
    // must therefore be bound against the layout that carries its own ids.
    target.assetDetailsReplacementCostNumber =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsReplacementCostNumber, "field 'assetDetailsReplacementCostNumber'"),
            R.id.assetDetailsReplacementCostNumber,
            "field 'assetDetailsReplacementCostNumber'",
            LabelValueCustomView.class);
    target.assetDetailsMonthlyFleetRate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsMonthlyFleetRate, "field 'assetDetailsMonthlyFleetRate'"),
            R.id.assetDetailsMonthlyFleetRate,
            "field 'assetDetailsMonthlyFleetRate'",
            LabelValueCustomView.class);
    target.assetDetailsCurrency =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.assetDetailsCurrency, "field 'assetDetailsCurrency'"),
            R.id.assetDetailsCurrency,
            "field 'assetDetailsCurrency'",
            LabelValueCustomView.class);
    target.assetDetailsCostCode =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.assetDetailsCostCode, "field 'assetDetailsCostCode'"),
            R.id.assetDetailsCostCode,
            "field 'assetDetailsCostCode'",
            LabelValueCustomView.class);
    target.assetDetailsLoanToolClaim =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsLoanToolClaim, "field 'assetDetailsLoanToolClaim'"),
            R.id.assetDetailsLoanToolClaim,
            "field 'assetDetailsLoanToolClaim'",
            LabelValueCustomView.class);
    target.assetDetailsTheftInsurance =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsTheftInsurance, "field 'assetDetailsTheftInsurance'"),
            R.id.assetDetailsTheftInsurance,
            "field 'assetDetailsTheftInsurance'",
            LabelValueCustomView.class);
  }

  /**
   * Does nothing: the target keeps its references to the views after unbind is called, and nothing
   * is detached.
   */
  @Override
  public void unbind() {}
}
