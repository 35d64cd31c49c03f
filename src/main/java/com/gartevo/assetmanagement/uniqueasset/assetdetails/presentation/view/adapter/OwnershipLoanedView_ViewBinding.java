/*
 * Binds the four loan fields of an OwnershipLoanedView to views under source, in declaration
 * order. Every id must be present and must be a LabelValueCustomView. Otherwise construction stops
 * with an IllegalStateException naming the field, and the fields assigned before it remain set.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class OwnershipLoanedView_ViewBinding implements Unbinder {

  public OwnershipLoanedView_ViewBinding(OwnershipLoanedView target, View source) {
    // The inner call finds the view under source. The outer call searches from that view, which
    // matches its own id, and then performs the type cast.
    target.assetDetailsLoanStartDate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.assetDetailsLoanStartDate, "field 'assetDetailsLoanStartDate'"),
            R.id.assetDetailsLoanStartDate,
            "field 'assetDetailsLoanStartDate'",
            LabelValueCustomView.class);
    target.assetDetailsLoanEndDate =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.assetDetailsLoanEndDate, "field 'assetDetailsLoanEndDate'"),
            R.id.assetDetailsLoanEndDate,
            "field 'assetDetailsLoanEndDate'",
            LabelValueCustomView.class);
    target.assetDetailsLoanReplacementCost =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.assetDetailsLoanReplacementCost, "field 'assetDetailsLoanReplacementCost'"),
            R.id.assetDetailsLoanReplacementCost,
            "field 'assetDetailsLoanReplacementCost'",
            LabelValueCustomView.class);
    target.assetDetailsLoanCostCode =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.assetDetailsLoanCostCode, "field 'assetDetailsLoanCostCode'"),
            R.id.assetDetailsLoanCostCode,
            "field 'assetDetailsLoanCostCode'",
            LabelValueCustomView.class);
  }

  /**
   * Leaves the four fields bound; nothing is cleared.
   */
  @Override
  public void unbind() {}
}
