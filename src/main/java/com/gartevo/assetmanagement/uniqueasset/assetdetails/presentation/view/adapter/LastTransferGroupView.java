/*
 * Holds the last-transfer header's indicator image, which its generated binding fills from the
 * inflated header.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

public class LastTransferGroupView {

  @BindView(R.id.asset_detail_last_transfer_header_indicator)
  public AppCompatImageView lastTransferHeaderIndicator;
}
