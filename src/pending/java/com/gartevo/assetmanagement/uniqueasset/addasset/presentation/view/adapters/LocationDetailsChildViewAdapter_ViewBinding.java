package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;

import app.click.ViewUtils;

/**
 * Binds only etStorageLoc, through requireView rather than the optional findViewById lookup used
 * for the Auc fields.
 */
public class LocationDetailsChildViewAdapter_ViewBinding implements Unbinder {
  public LocationDetailsChildViewAdapter_ViewBinding(LocationDetailsChildViewAdapter target, View source) {
    View view;
    view = ViewUtils.requireView(source, R.id.etStorageLoc, "field 'etStorageLoc'");
    target.etStorageLoc = ViewUtils.castView(view, R.id.etStorageLoc, "field 'etStorageLoc'", EditTextErrorCustomView.class);
  }


}
