/*
 * Looks up etStorageLoc as a required EditTextErrorCustomView and assigns it to target; unbind is
 * empty because no listener is attached and this binder keeps no view of its own.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class LocationDetailsChildViewAdapter_ViewBinding implements Unbinder {
  public LocationDetailsChildViewAdapter_ViewBinding(LocationDetailsChildViewAdapter target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.etStorageLoc, "field 'etStorageLoc'");
    target.etStorageLoc = Utils.castView(view, R.id.etStorageLoc, "field 'etStorageLoc'", EditTextErrorCustomView.class);
  }

  @Override
  public void unbind() {
  }
}
