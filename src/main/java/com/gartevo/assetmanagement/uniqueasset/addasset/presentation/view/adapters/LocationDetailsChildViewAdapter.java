/*
 * Holds the storage location field of the fill-details form, together with the owning activity and
 * a LocationErrorSets instance created for each adapter; etStorageLoc is assigned by its binder
 * and nothing else here acts on it.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import com.landalia.mobile.ontrack3.R;

import butterknife.BindView;

import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.asset.validation2.LocationErrorSets;

public class LocationDetailsChildViewAdapter {

  @BindView(R.id.etStorageLoc)
  public EditTextErrorCustomView etStorageLoc;

  public final FillAssetDetailsActivity activity;

  public final LocationErrorSets locationHelper;

  public LocationDetailsChildViewAdapter(FillAssetDetailsActivity activity) {
    this.activity = activity;
    this.locationHelper = new LocationErrorSets();

  }


}
