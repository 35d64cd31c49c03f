/*
 * Binds the assign-history activity's views and holds the click logic for saving a service record.
 * Clicking the assign button takes the service item from the history fragment and renames its
 * attachments with the picked photos' captions. It then refuses to save when a cost has no
 * currency, and otherwise sends the item through one of four repository calls chosen by the
 * activity's serviceTypeIdentifier. Each call reports to an observer that is given the activity,
 * and a failed currency check shows its message on the fragment's currency field instead. unbind
 * detaches the two click listeners kept in the fields.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;

import app.asset.add.repository.AssetPhotoItem;
import app.attachment.upload.AssignHistoryCompleteObserver;
import app.attachment.upload.AssignHistoryFinishObserver;
import app.attachment.upload.AssignHistorySaveObserver;
import app.attachment.upload.AssignHistoryStartObserver;
import app.notification.model.ServiceItem;
import app.assets.errors.ValidationError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AssignHistoryServiceActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detach the back button's listener.
   */
  public View backButtonView;

  /**
   * Kept only so unbind can detach the assign button's listener.
   */
  public View assignHistoryServiceView;

  public AssignHistoryServiceActivity_ViewBinding(AssignHistoryServiceActivity activity,
      View source) {
    View view;
    // Fails at binding time if the layout has no view with this id, so the layout must contain the
    // assign button.
    view = Utils.findRequiredView(source, R.id.assignHistoryServiceButton, "field 'assignHistoryServiceButton' and method 'getHistoryServiceData'");
    activity.assignHistoryServiceButton = Utils.castView(view, R.id.assignHistoryServiceButton, "field 'assignHistoryServiceButton'", TextButton.class);
    assignHistoryServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ArrayList<String> validationErrors = new ArrayList<>();
        // Later steps change this shared object in place, so the fragment's item and the
        // activity's item become the same instance carrying the captions and cost that get saved.
        activity.serviceItem = activity.historyFragment.serviceItem;
        //Uploading images
        int imageCount = activity.attachmentItems.size();
        if (imageCount > 0) {
          // Each picked photo's (possibly edited) caption becomes the display name of the attachment
          // slot at the running index, in map iteration order. For example, three photos fill slots
          // 0, 1 and 2.
          for (Map.Entry<String, AssetPhotoItem> entries : activity.attachmentItems.entrySet()) {
            // The item's attachment list must already hold at least as many entries as
            // attachmentItems, because slots are read by index and never added here.
            activity.serviceItem.getServiceAttachments().get(activity.attachmentCount).setDisplayName(activity.attachmentItems.get(entries.getKey()).caption);
            activity.attachmentCount++;
          }
        }
        // The counter lives on the activity, so it is reset after the loop to make the next click
        // start again from slot 0.
        activity.attachmentCount = 0;
        boolean currencyWasPopulatedBeforeSave = true;

        //Don't save data to API if cost text was filled but no currency selected
        if (activity.serviceItem.getCost() != null && !activity.serviceItem.getCost().isEmpty()) {
          if (activity.serviceItem.getCostCurrency() == null || activity.serviceItem.getCostCurrency().isEmpty()) {
            currencyWasPopulatedBeforeSave = false;
          }
        }

        if (currencyWasPopulatedBeforeSave) {
          // The branch is picked by comparing serviceTypeIdentifier, ignoring case, with string
          // resources, so serviceTypeIdentifier must not be null.
          if (activity.serviceTypeIdentifier.equalsIgnoreCase(activity.getString(R.string.add_asset_complete))) {
            List<Integer> serviceIdsList = new ArrayList<>();
            // Guarantees a non-null, possibly empty, attachment list is sent with the item.
            if (activity.serviceItem.getServiceAttachments() == null) {
              activity.serviceItem.setServiceAttachments(new ArrayList<>());
            }
            ServiceItem serviceItem = activity.serviceItem;
            activity.showProgressBar();
            // Only this branch adds subscribeOn(Schedulers.io()). The three others set no
            // subscription scheduler here.
            activity.serviceUseCase
                .getServiceDetails(activity.assetId, serviceItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignHistoryCompleteObserver(activity));

          } else if (activity.serviceTypeIdentifier.equalsIgnoreCase(activity.getString(R.string.edit_history_service))) {
            activity.showProgressBar();
            activity.serviceUseCase
                .updateService(activity.assetId, activity.serviceItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignHistoryStartObserver(activity));

          } else if (activity.serviceTypeIdentifier.equalsIgnoreCase(activity.getString(R.string.edit_upcoming_service))) {
            activity.showProgressBar();
            activity.serviceUseCase
                .createService(activity.assetId, activity.serviceItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignHistoryFinishObserver(activity));

          } else {
            // Any identifier not matched above falls through to this save, which shows no progress
            // bar first.
            activity.attachmentLoader
                .saveServiceDetails(activity.assetId, activity.serviceItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignHistorySaveObserver(activity));
          }
        } else {
          // The set holds the single currency error, and its message strings are copied into the
          // list that showErrors displays.
          HashSet<ValidationError> validationErrorsList = new HashSet<>();
          validationErrorsList.add(ValidationError.MISSING_CURRENCY_MESSAGE);
          for (ValidationError error : validationErrorsList) {
            validationErrors.add(error.getValue());
          }
          activity.historyFragment.assignHistoryServiceCostCurrency.showErrors(validationErrors);
        }
      }
    });
    view = Utils.findRequiredView(source, android.R.id.content, "field 'viewGroup'");
    activity.viewGroup = Utils.castView(view, android.R.id.content, "field 'viewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        // Forwards to the activity's own onBackPressed, so any override there decides where back
        // leads.
        activity.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Both fields are nulled after detaching, so unbind can run only once; a second call throws
    // NullPointerException.
    assignHistoryServiceView.setOnClickListener(null);
    assignHistoryServiceView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
