/*
 * Holds the five label-value views for a rented asset: tool claim, replacement cost, start date,
 * return date and cost code. OwnershipRentedView_ViewBinding assigns them under these ids.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

public class OwnershipRentedView {
  @BindView(R.id.rentedToolClaim) public LabelValueCustomView rentedToolClaim;
  @BindView(R.id.rentedReplacementCost) public LabelValueCustomView rentedReplacementCost;
  @BindView(R.id.rentedStartDate) public LabelValueCustomView rentedStartDate;
  @BindView(R.id.rentedReturnDate) public LabelValueCustomView rentedReturnDate;
  @BindView(R.id.rentedCostCode) public LabelValueCustomView rentedCostCode;
}
