/*
 * Holds the last-transfer section's views, filled by its generated binding. There are six
 * label-value views for date, task code, and from and to location and worker, plus the enclosing
 * history layout.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;

import app.assetdetails.presentation.ui.AssetDetailsExpandableAdapter;

public class LastTransferChildView {

  public Context context;

  @BindView(R.id.transferHistoryLayout)
  public LinearLayoutCompat transferHistoryLayout;

  @BindView(R.id.transferDateContainer)
  public LabelValueCustomView transferDate;

  @BindView(R.id.toLocationContainer)
  public LabelValueCustomView toLocation;

  @BindView(R.id.fromLocationContainer)
  public LabelValueCustomView fromLocation;

  @BindView(R.id.toWorkerContainer)
  public LabelValueCustomView toWorker;

  @BindView(R.id.taskCode)
  public LabelValueCustomView taskCode;

  @BindView(R.id.fromWorkerContainer)
  public LabelValueCustomView fromWorker;

  /**
   * Fixed at construction, so a header action listener travels with these views. The constructor
   * does not set context.
   */
  public final AssetDetailsExpandableAdapter.HeaderActionListener transfer;

  public LastTransferChildView(AssetDetailsExpandableAdapter.HeaderActionListener transfer) {
    this.transfer = transfer;
  }
}
