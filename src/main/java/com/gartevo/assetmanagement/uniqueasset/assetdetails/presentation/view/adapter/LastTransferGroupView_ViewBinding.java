/*
 * Assigns the last-transfer header indicator image from an inflated header view.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class LastTransferGroupView_ViewBinding implements Unbinder {

  public LastTransferGroupView_ViewBinding(LastTransferGroupView lastTransferGroupView, View view) {
    // Throws IllegalStateException when the indicator id is absent or the view is not an
    // AppCompatImageView.
    lastTransferGroupView.lastTransferHeaderIndicator =
        Utils.castView(Utils.findRequiredView(view, R.id.asset_detail_last_transfer_header_indicator,
            "field 'lastTransferHeaderIndicator'"),
            R.id.asset_detail_last_transfer_header_indicator, "field 'lastTransferHeaderIndicator'",
            AppCompatImageView.class);
  }

  /**
   * No-op; the indicator reference stays set.
   */
  @Override
  public void unbind() {
    /* Not implemented */ }
}
