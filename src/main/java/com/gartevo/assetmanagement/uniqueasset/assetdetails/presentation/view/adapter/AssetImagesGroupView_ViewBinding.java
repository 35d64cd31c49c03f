/*
 * ButterKnife binder that fills the container field of AssetImagesGroupView from an inflated view.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class AssetImagesGroupView_ViewBinding implements Unbinder {

  public AssetImagesGroupView_ViewBinding(AssetImagesGroupView assetImagesGroupView, View view) {
    // findRequiredView and castView throw IllegalStateException when the id is absent or the view
    // is not a LinearLayoutCompat.
    assetImagesGroupView.assetDetailsImageContainer = Utils.castView(
        Utils.findRequiredView(view, R.id.assetDetailsImageContainer,
            "field 'assetDetailsImageContainer'"),
        R.id.assetDetailsImageContainer, "field 'assetDetailsImageContainer'",
        LinearLayoutCompat.class);
  }

  /**
   * Leaves the bound field set; nothing is released.
   */
  @Override
  public void unbind() {
    /* Not implemented */ }
}
