/*
 * Holds the location section's four label-value views, filled by the generated binding: current
 * location state, storage location, default location id and default location state.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;

public class LocationChildView {

  @BindView(R.id.currentLocationStateContainer)
  public LabelValueCustomView currentLocationState;

  @BindView(R.id.storageLocationContainer)
  public LabelValueCustomView storageLocation;

  @BindView(R.id.defaultLocationIdContainer)
  public LabelValueCustomView defaultLocationId;

  @BindView(R.id.defaultLocationStateContainer)
  public LabelValueCustomView defaultLocationState;
}
