package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

//This class represents view for ownership fleet properties
public class OwnershipFleetView {

  /**
   * Every field must be bound before use, because setYesNoValue reads this view's context for any
   * container.
   */
  @BindView
  public LabelValueCustomView assetDetailsTheftInsurance;
  @BindView
  public LabelValueCustomView assetDetailsLoanToolClaim;
  @BindView
  public LabelValueCustomView assetDetailsFleetOrderNumber;
  @BindView
  public LabelValueCustomView assetDetailsFleetDeliveryDate;
  @BindView
  public LabelValueCustomView assetDetailsFleetExchangeDate;
  @BindView
  public LabelValueCustomView assetDetailsFleetInventoryNumber;
  @BindView
  public LabelValueCustomView assetDetailsFleetCostCenter;
  @BindView
  public LabelValueCustomView assetDetailsCostCode;
  @BindView
  public LabelValueCustomView assetDetailsCurrency;
  @BindView
  public LabelValueCustomView assetDetailsFleetOrgRefNo;
  @BindView
  public LabelValueCustomView assetDetailsReplacementCostNumber;
  @BindView
  public LabelValueCustomView assetDetailsMonthlyFleetRate;

  /**
   * Yes and no are resolved through the theft insurance view's context, even when another
   * container is passed. That field must therefore be bound.
   */
  public final void setYesNoValue(LabelValueCustomView container, boolean value) {
    String result =
        value ?
            assetDetailsTheftInsurance.getContext().getResources().getString(R.string.yes) :
            assetDetailsTheftInsurance.getContext().getResources().getString(R.string.no);
    container.setText(result);
  }
}
