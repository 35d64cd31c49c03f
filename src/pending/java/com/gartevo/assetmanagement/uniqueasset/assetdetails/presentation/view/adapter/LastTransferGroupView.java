package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

/**
 * Holds the expand indicator for the last-transfer group header.
 */
public class LastTransferGroupView {

  @BindView
  public AppCompatImageView lastTransferHeaderIndicator;
}
