/*
 * Holds the responsible worker's header indicator, name and phone rows, which are bound by id. It
 * also holds three plain fields that the caller sets: the phone number, the context and the
 * analytics tracker. The phone row's click handler reads all three.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import app.analytics.AnalyticsTracker;

public class ResponsibleWorkerGroupView {
  @BindView(R.id.asset_detail_responsible_worker_header_indicator) public AppCompatImageView responsibleWorkerHeaderIndicator;
  @BindView(R.id.workerNameContainer) public LabelValueCustomView workerName;
  @BindView(R.id.workPhoneContainer) public LabelValueCustomView workPhone;
  public String phoneNumber;
  public Context context;
  public AnalyticsTracker analyticsTracker;

}
