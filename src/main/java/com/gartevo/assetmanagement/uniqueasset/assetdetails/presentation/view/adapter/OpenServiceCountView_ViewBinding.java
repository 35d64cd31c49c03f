/*
 * Binds the open-service count label and turns the upcoming-service root into a tap target. A tap
 * logs an analytics event and opens AssetServicesListActivity for the asset; unbind removes that
 * handler.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Pair;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.services.presentation.view.AssetServicesListActivity;

import asset.service.repository.AssetListType;

public class OpenServiceCountView_ViewBinding implements Unbinder {

  public OpenServiceCountView_ViewBinding(OpenServiceCountView openServiceCountView, View view) {
    openServiceCountView.openServiceCountTextView =
        Utils.castView(Utils.findRequiredView(view, R.id.asset_detail_open_service_count,
            "field 'openServiceCountTextView'"),
            R.id.asset_detail_open_service_count, "field 'openServiceCountTextView'",
            AppCompatTextView.class);

    // The view parameter is reassigned to the row root here. The label lookup above must use the
    // original view, so the order matters.
    view = Utils.findRequiredView(view, R.id.upcomingServiceRootView, "method 'onClick'");
    upcomingServiceRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Nothing is captured at bind time. activity, analyticsTracker and assetStatus must be set
        // on the count view before a tap, or the handler fails with a NullPointerException.
        final OpenServiceCountView countView = openServiceCountView;
        countView.analyticsTracker.logEvent("view_open_services",
            new Pair<>("number_of_services", countView.numberOfServices));
        final Intent intent = new Intent(countView.activity, AssetServicesListActivity.class);
        AssetListType assetListType = AssetListType.UPCOMING_SERVICES;
        final int intExtra = 0;
        // 0 marks open services; the historic binding sends 1 under the same key.
        intent.putExtra("service_type", intExtra);
        intent.putExtra("asset_id", countView.assetId);
        // asset_status is sent as an enum ordinal, so the receiving side depends on the constant
        // order of that enum.
        intent.putExtra("asset_status", app.asset.enums.AssetStatus.valueOf(countView.assetStatus.getAssetStatusCode()).ordinal());
        countView.activity.startActivityForResult(intent, countView.requestCode);
      }
    });
  }

  /**
   * Call this only once, because a second call finds the field already null.
   */
  public void unbind() {

    upcomingServiceRootView.setOnClickListener(null);
    upcomingServiceRootView = null;
  }

  public View upcomingServiceRootView;
}
