package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

/**
 * Holds the attachment group header views. The binding never sets context.
 */
public class AttachmentGroupView {

  public Context context;

  @BindView
  public AppCompatTextView attachmentTextView;

  @BindView
  public AppCompatImageView attachmentsHeaderIndicator;

  @BindView
  public RelativeLayout attachmentsLayout;
}
