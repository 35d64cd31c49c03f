/*
 * Binds the responsible worker's header indicator, name and work-phone views onto a
 * ResponsibleWorkerGroupView, and makes the phone row open the dialer for that worker. The click
 * handler reads phoneNumber, context and analyticsTracker from the target at click time, not at
 * binding time. Those fields may be set after construction but must be set before the first click.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import app.base.view.BaseActivity;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class ResponsibleWorkerGroupView_ViewBinding implements Unbinder {
  /**
   * Keeps the phone row view that carries the click listener.
   */
  public View workerPhoneView;

  public ResponsibleWorkerGroupView_ViewBinding(ResponsibleWorkerGroupView target, View source) {
    target.responsibleWorkerHeaderIndicator =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source,
                R.id.asset_detail_responsible_worker_header_indicator,
                "field 'responsibleWorkerHeaderIndicator'"),
            R.id.asset_detail_responsible_worker_header_indicator,
            "field 'responsibleWorkerHeaderIndicator'",
            AppCompatImageView.class);
    target.workerName =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.workerNameContainer, "field 'workerName'"),
            R.id.workerNameContainer,
            "field 'workerName'",
            LabelValueCustomView.class);
    target.workPhone =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.workPhoneContainer, "field 'workPhone'"),
            R.id.workPhoneContainer,
            "field 'workPhone'",
            LabelValueCustomView.class);
    // workerPhoneParent is required; without it the constructor throws before any listener is
    // attached.
    View view =
        Utils.findRequiredView(
            source,
            R.id.workerPhoneParent,
            "field 'workerPhoneRow' and method 'onWorkerCallClicked'");
    RelativeLayout workerPhoneRow =
        Utils.findRequiredViewAsType(view, R.id.workerPhoneParent, "field 'workerPhoneRow'", RelativeLayout.class);
    workerPhoneView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        // The event is logged before the branch, so every click that reaches this handler records
        // it whether or not the dialer opens.
        target.analyticsTracker.logEvent("call_responsible_worker");
        // phoneNumber must be non-null, because equals is called on it. When it matches
        // text_no_server_value, context is cast to BaseActivity to show the not-registered message
        // in assetSnackBarParent, so context must be a BaseActivity.
        if (target.phoneNumber.equals(target.context.getResources().getString(R.string.text_no_server_value))) {
          ((BaseActivity) target.context).getSnackBarView().showWithDuration(((ViewGroup) ((BaseActivity) target.context).findViewById(R.id.assetSnackBarParent)), target.context.getString(R.string.worker_phone_number_not_register_message), -1);
        } else {
          // ACTION_DIAL opens the dialer with the number filled in instead of placing the call.
          // For example, a phoneNumber of 5550100 becomes the URI tel:5550100.
          Uri call = Uri.parse("tel:" + target.phoneNumber);
          Intent callIntent = new Intent(Intent.ACTION_DIAL, call);
          target.context.startActivity(callIntent);
        }
      }
    });
  }

  /**
   * Leaves the click listener attached and all fields set.
   */
  @Override
  public void unbind() {}
}
