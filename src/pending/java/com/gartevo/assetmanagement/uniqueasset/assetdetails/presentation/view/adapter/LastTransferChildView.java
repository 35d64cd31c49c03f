package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;

import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter;

/**
 * View holder for a last-transfer child row. The listener is fixed at construction; the binding
 * never sets context.
 */
public class LastTransferChildView {

  public Context context;

  @BindView
  public LinearLayoutCompat transferHistoryLayout;

  @BindView
  public LabelValueCustomView transferDate;

  @BindView
  public LabelValueCustomView toLocation;

  @BindView
  public LabelValueCustomView fromLocation;

  @BindView
  public LabelValueCustomView toWorker;

  @BindView
  public LabelValueCustomView taskCode;

  @BindView
  public LabelValueCustomView fromWorker;

  /**
   * Final, so a new listener needs a new instance.
   */
  public final AssetDetailsExpandableAdapter.HeaderActionListener transfer;

  public LastTransferChildView(AssetDetailsExpandableAdapter.HeaderActionListener transfer) {
    this.transfer = transfer;
  }
}
