/*
 * Binds the two worker selectors of ResponsibleWorkerViewAdapter to views in source and gives each
 * a debounced click handler. A click logs a tracking event, registers the adapter as the
 * activity's activityResultCallback and opens the worker picker through WorkerNavigator. It uses
 * request code 12 for the inventory worker and 13 for the responsible worker, the two codes the
 * adapter's onActivityResult switches on. unbind removes both listeners.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.worker.view.navigator.WorkerNavigator;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResponsibleWorkerViewAdapter_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can detach the click listeners.
     */
    public View invWorkerView;
    public View respWorkerView;

    public ResponsibleWorkerViewAdapter_ViewBinding(final ResponsibleWorkerViewAdapter adapter, View source) {
        View view = Utils.findRequiredView(source, R.id.selectorInvWorker, "field 'selectorInvWorker' and method 'onInventoryWorkerSelectorClicked'");
        adapter.selectorInvWorker = Utils.castView(view, R.id.selectorInvWorker, "field 'selectorInvWorker'", FieldSelectorLightCustomView.class);
        invWorkerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                adapter.activity.trackEventWithNetwork("add_asset_select_inv_worker");
                FillAssetDetailsActivity fillAssetDetailsActivity = adapter.activity;
                String workerSelectorType = fillAssetDetailsActivity.getResources().getString(R.string.title_select_inventory_worker);
                // activityResultCallback is a single field on the activity, so it is set again on
                // every click, before navigating.
                fillAssetDetailsActivity.activityResultCallback = null;
                fillAssetDetailsActivity.activityResultCallback = adapter;
                // The picker title comes from a string resource; request code 12 must match the
                // inventory case in the adapter.
                new WorkerNavigator().navigateToWorker(fillAssetDetailsActivity, 12, workerSelectorType);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectorRespWorker, "field 'selectorRespWorker' and method 'onResponsibleWorkerSelectorClicked'");
        adapter.selectorRespWorker = Utils.castView(view, R.id.selectorRespWorker, "field 'selectorRespWorker'", FieldSelectorLightCustomView.class);
        respWorkerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                adapter.activity.trackEventWithNetwork("add_asset_select_resp_worker");
                FillAssetDetailsActivity fillAssetDetailsActivity = adapter.activity;
                String workerSelectorType = fillAssetDetailsActivity.getResources().getString(R.string.text_responsible_worker);
                fillAssetDetailsActivity.activityResultCallback = null;
                fillAssetDetailsActivity.activityResultCallback = adapter;
                // Code 13 pairs with the responsible-worker case, so swapping the codes would
                // store the pick in the other field.
                new WorkerNavigator().navigateToWorker(fillAssetDetailsActivity, 13, workerSelectorType);
            }
        });
    }

    @Override
    public void unbind() {
    // Each view is checked on its own, so a second unbind call does nothing.
    if (invWorkerView != null) {
      invWorkerView.setOnClickListener(null);
      invWorkerView = null;
    }
    if (respWorkerView != null) {
      respWorkerView.setOnClickListener(null);
      respWorkerView = null;
    }
    }
}
