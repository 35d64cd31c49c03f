/*
 * State holder for the open-service count row. Apart from the bound count label, its plain fields
 * are read by the binding's click handler when the row is tapped, and numberOfServices is used
 * only as analytics text.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.asset.datamodel2.AssetStatus;
import app.analytics.AnalyticsTracker;

public class OpenServiceCountView {

  @BindView(R.id.asset_detail_open_service_count)
  public AppCompatTextView openServiceCountTextView;
  public String numberOfServices;

  public int assetId;
  public int requestCode;
  public Activity activity;
  public AssetStatus assetStatus;
  public AnalyticsTracker analyticsTracker;
}
