/*
 * Holds the ownership and fleet section's twelve label-value views, filled by binding. It also
 * turns a boolean into the localized yes or no text on any of them.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

//This class represents view for ownership fleet properties
public class OwnershipFleetView {

  @BindView(R.id.assetDetailsTheftInsurance)
  public LabelValueCustomView assetDetailsTheftInsurance;
  @BindView(R.id.assetDetailsLoanToolClaim)
  public LabelValueCustomView assetDetailsLoanToolClaim;
  @BindView(R.id.assetDetailsFleetOrderNumber)
  public LabelValueCustomView assetDetailsFleetOrderNumber;
  @BindView(R.id.assetDetailsFleetDeliveryDate)
  public LabelValueCustomView assetDetailsFleetDeliveryDate;
  @BindView(R.id.assetDetailsFleetExchangeDate)
  public LabelValueCustomView assetDetailsFleetExchangeDate;
  @BindView(R.id.assetDetailsFleetInventoryNumber)
  public LabelValueCustomView assetDetailsFleetInventoryNumber;
  @BindView(R.id.assetDetailsFleetCostCenter)
  public LabelValueCustomView assetDetailsFleetCostCenter;
  @BindView(R.id.assetDetailsCostCode)
  public LabelValueCustomView assetDetailsCostCode;
  @BindView(R.id.assetDetailsCurrency)
  public LabelValueCustomView assetDetailsCurrency;
  @BindView(R.id.assetDetailsFleetOrgRefNo)
  public LabelValueCustomView assetDetailsFleetOrgRefNo;
  @BindView(R.id.assetDetailsReplacementCostNumber)
  public LabelValueCustomView assetDetailsReplacementCostNumber;
  @BindView(R.id.assetDetailsMonthlyFleetRate)
  public LabelValueCustomView assetDetailsMonthlyFleetRate;

  /**
   * The text is resolved through the context of assetDetailsTheftInsurance whatever container is
   * passed, so that field must be bound before any call. For example,
   * setYesNoValue(assetDetailsLoanToolClaim, false) writes the no string into the loan tool claim
   * view.
   */
  public final void setYesNoValue(LabelValueCustomView container, boolean value) {
    String result =
        value ?
            assetDetailsTheftInsurance.getContext().getResources().getString(R.string.yes) :
            assetDetailsTheftInsurance.getContext().getResources().getString(R.string.no);
    container.setText(result);
  }
}
