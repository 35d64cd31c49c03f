package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;

/**
 * View holder for the four location label-value rows.
 */
public class LocationChildView {

  @BindView
  public LabelValueCustomView currentLocationState;

  @BindView
  public LabelValueCustomView storageLocation;

  @BindView
  public LabelValueCustomView defaultLocationId;

  @BindView
  public LabelValueCustomView defaultLocationState;
}
