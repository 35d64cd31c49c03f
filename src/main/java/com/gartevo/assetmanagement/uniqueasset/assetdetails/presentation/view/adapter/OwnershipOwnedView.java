/*
 * Holds the eight label-value views shown for an owned asset: purchase date, price, replacement
 * cost, currency, order number, expiration, vendor and cost code. Only the purchase date's id
 * carries the assetDetails prefix. The others use owned-prefixed ids, and
 * OwnershipOwnedView_ViewBinding must use the same ones.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

public class OwnershipOwnedView {
  @BindView(R.id.assetDetailsOwnedPurchaseDate) public LabelValueCustomView assetDetailsOwnedPurchaseDate;
  @BindView(R.id.ownedPurchasePrice) public LabelValueCustomView ownedPurchasePrice;
  @BindView(R.id.ownedReplacementCost) public LabelValueCustomView ownedReplacementCost;
  @BindView(R.id.ownedPurchaseCurrency) public LabelValueCustomView ownedPurchaseCurrency;
  @BindView(R.id.ownedOrderNumber) public LabelValueCustomView ownedOrderNumber;
  @BindView(R.id.ownedExpiration) public LabelValueCustomView ownedExpiration;
  @BindView(R.id.ownedVendor) public LabelValueCustomView ownedVendor;
  @BindView(R.id.ownedCostCode) public LabelValueCustomView ownedCostCode;
}
