/*
 * Carries the context, analytics tracker and asset details that TemplateGroupView_ViewBinding's
 * click handler reads when the template section is tapped.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.content.Context;

import app.model.asset.AssetDetails;
import app.analytics.AnalyticsTracker;

public class TemplateGroupView {

  public AnalyticsTracker analyticsTracker;
  public Context context;

  public AssetDetails templateViewModel;
}
