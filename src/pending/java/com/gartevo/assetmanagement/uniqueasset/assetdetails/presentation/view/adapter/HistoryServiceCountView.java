package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.asset.datamodel2.AssetStatus;
import app.analytics.AnalyticsTracker;

/**
 * All fields except the text view are read only at click time by the binding. They must be set
 * before the row is tapped.
 */
public class HistoryServiceCountView {

  @BindView
  public AppCompatTextView historyServiceTextView;
  public String numberOfServices;

  public int assetId;
  public int requestCode;
  public Activity activity;
  public AssetStatus assetStatus;
  public AnalyticsTracker analyticsTracker;
}
