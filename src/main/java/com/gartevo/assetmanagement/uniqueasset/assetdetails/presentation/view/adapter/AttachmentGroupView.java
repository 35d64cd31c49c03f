/*
 * Holds the attachments header's views, filled by its generated binding: a text label, an expand
 * indicator image and the surrounding layout. context is a plain field outside that binding.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

public class AttachmentGroupView {

  public Context context;

  @BindView(R.id.attachmentTextView)
  public AppCompatTextView attachmentTextView;

  @BindView(R.id.asset_detail_attachments_header_indicator)
  public AppCompatImageView attachmentsHeaderIndicator;

  @BindView(R.id.attachmentsLayout)
  public RelativeLayout attachmentsLayout;
}
