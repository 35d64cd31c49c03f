/*
 * Binds the assign-service screen's service selector and assign button. Tapping the selector
 * reopens the service list with no intent flags. Tapping assign sends the current item's id with
 * the status "OPEN" through the activity's attachment repository, subscribed on the IO scheduler
 * with results delivered on the main thread to AssignServiceObserver. unbind detaches both
 * listeners.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.button.TextButton;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;

import app.attachment.upload.AssignServiceObserver;
import app.service.network.ServiceActions;
import app.service.network.ServiceOpenInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AssignServiceActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detach the selector's listener.
   */
  public View selectServiceView;

  /**
   * Kept only so unbind can detach the assign button's listener.
   */
  public View assignButtonView;

  public AssignServiceActivity_ViewBinding(AssignServiceActivity activity, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.assignServiceName, "field 'selectedServiceCustomView' and method 'selectService'");
    activity.selectedServiceCustomView = Utils.castView(view, R.id.assignServiceName, "field 'selectedServiceCustomView'", FieldSelectorLightCustomView.class);
    selectServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {

        // A flag of 0 stacks a fresh SelectServiceActivity rather than returning to an existing
        // one, unlike the activity's back handling.
        activity.startSelectServiceScreen(0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assignServiceStatusText, "field 'assignServiceStatusText'");
    view = Utils.castView(view, R.id.assignServiceStatusText, "field 'assignServiceStatusText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.assignServiceButton, "field 'assignServiceButton' and method 'assignService'");
    view = Utils.castView(view, R.id.assignServiceButton, "field 'assignServiceButton'", TextButton.class);
    assignButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        // Relies on loadServiceFromIntent having set serviceItem and assetId. A null serviceItem
        // makes getId throw NullPointerException before any request starts.
        activity.assignPresenter.saveAttachment(activity.assetId, new ServiceActions(new ServiceOpenInfo(activity.serviceItem.getId(), "OPEN"), null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AssignServiceObserver(activity));

      }
    });
  }

  @Override
  public void unbind() {
    // Both fields are nulled after detaching, so a second unbind call throws NullPointerException.
    selectServiceView.setOnClickListener(null);
    selectServiceView = null;
    assignButtonView.setOnClickListener(null);
    assignButtonView = null;
  }
}
