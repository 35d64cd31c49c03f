/*
 * Binds the historic-service count label and makes the row root open AssetServicesListActivity for
 * this asset, logging an analytics event first. unbind detaches that click handler.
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

public class HistoryServiceCountView_ViewBinding implements Unbinder {

  public HistoryServiceCountView_ViewBinding(HistoryServiceCountView historyServiceCountView,
      View view) {
    historyServiceCountView.historyServiceTextView =
        Utils.castView(Utils.findRequiredView(view, R.id.asset_detail_history_service_count,
            "field 'historyServiceTextView'"),
            R.id.asset_detail_history_service_count, "field 'historyServiceTextView'",
            AppCompatTextView.class);

    // The view parameter is reused here, so from this line on it refers to the row root rather
    // than the view passed in.
    view = Utils.findRequiredView(view, R.id.historicServiceRootView, "method 'onClick'");
    historicServiceRootView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Fields are read at click time, not at bind time. So activity, analyticsTracker and
        // assetStatus must be set on the count view before the first tap, though not necessarily
        // before binding.
        final HistoryServiceCountView countView = historyServiceCountView;
        countView.analyticsTracker.logEvent("view_historic_services",
            new Pair<>("number_of_services", countView.numberOfServices));
        final Intent intent = new Intent(countView.activity, AssetServicesListActivity.class);
        AssetListType assetListType = AssetListType.HISTORIC_SERVICES;
        final int intExtra = 1;
        // 1 marks historic services; the open-service binding sends 0 under the same key.
        intent.putExtra("service_type", intExtra);
        intent.putExtra("asset_id", countView.assetId);
        intent.putExtra("asset_status", app.asset.enums.AssetStatus.valueOf(countView.assetStatus.getAssetStatusCode()).ordinal());
        countView.activity.startActivityForResult(intent, countView.requestCode);
      }
    });
  }

  /**
   * Call this only once, because a second call dereferences the field that was already set to
   * null.
   */
  public void unbind() {

    historicServiceRootView.setOnClickListener(null);
    historicServiceRootView = null;
  }

  public View historicServiceRootView;
}
