/*
 * Holds the four label-value views of the loaned ownership details: start date, end date,
 * replacement cost and cost code. OwnershipLoanedView_ViewBinding assigns them by these ids.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

public class OwnershipLoanedView {
  @BindView(R.id.assetDetailsLoanStartDate) public LabelValueCustomView assetDetailsLoanStartDate;
  @BindView(R.id.assetDetailsLoanEndDate) public LabelValueCustomView assetDetailsLoanEndDate;
  @BindView(R.id.assetDetailsLoanReplacementCost) public LabelValueCustomView assetDetailsLoanReplacementCost;
  @BindView(R.id.assetDetailsLoanCostCode) public LabelValueCustomView assetDetailsLoanCostCode;
}
