/*
 * Looks up each required child view of the fragment's inflated layout by resource id, casts it to
 * the expected widget type and stores it in the matching field of the ServiceHistoryFragment
 * target. Three of those views also get debounced click listeners that call fragment methods. All
 * of this happens in the constructor, on the UI thread, after the layout exists; a missing id or a
 * wrong widget type makes the Utils helpers throw at that point. The three clickable views are
 * kept in this object so that unbind can later detach their listeners, and unbind may run only
 * once.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;

public class ServiceHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Currency selector kept so unbind can clear its listener; it is reset to null there and also
   * serves as the marker unbind checks to detect a second call.
   */
  public View currencyView;
  /**
   * Service name selector kept only so unbind can remove its click listener.
   */
  public View serviceNameView;
  /**
   * Add-attachment row kept only so unbind can remove its click listener.
   */
  public View addAttachmentView;

  @UiThread
  public ServiceHistoryFragment_ViewBinding(ServiceHistoryFragment target, View source) {
    // Reused for every lookup: the assignment inside each findRequiredView call leaves the latest
    // found view here, and only the three clickable lookups read it afterwards to store it and
    // attach a listener.
    View view;
    // The description string names both the field and the click method, so a failed lookup reports
    // both bindings that depend on this id.
    target.assignHistoryServiceCostCurrency = Utils.castView(view = Utils.findRequiredView(source, R.id.assignHistoryServiceCostCurrency, "field 'assignHistoryServiceCostCurrency' and method 'startCurrencyActivity'"), R.id.assignHistoryServiceCostCurrency, "field 'assignHistoryServiceCostCurrency'", FieldSelectorLightCustomView.class);
    this.currencyView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap starts the currency
    // screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startCurrencyActivity();
      }
    });
    target.assignHistoryServiceName = Utils.castView(view = Utils.findRequiredView(source, R.id.assignHistoryServiceName, "field 'assignHistoryServiceName' and method 'openServiceSelectionScreen'"), R.id.assignHistoryServiceName, "field 'assignHistoryServiceName'", FieldSelectorLightCustomView.class);
    this.serviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openServiceSelectionScreen();
      }
    });
    // From here on most lookups only assign fields and register no listener, so those views are
    // not tracked for unbind.
    target.assignHistoryServiceCost = Utils.castView(view = Utils.findRequiredView(source, R.id.assignHistoryServiceCost, "field 'assignHistoryServiceCost'"), R.id.assignHistoryServiceCost, "field 'assignHistoryServiceCost'", EditTextErrorCustomView.class);
    target.assignHistoryServiceProvider = Utils.castView(view = Utils.findRequiredView(source, R.id.assignHistoryServiceProvider, "field 'assignHistoryServiceProvider'"), R.id.assignHistoryServiceProvider, "field 'assignHistoryServiceProvider'", EditTextErrorCustomView.class);
    target.assignHistoryServiceNote = Utils.castView(view = Utils.findRequiredView(source, R.id.assignHistoryServiceNote, "field 'assignHistoryServiceNote'"), R.id.assignHistoryServiceNote, "field 'assignHistoryServiceNote'", EditTextErrorCustomView.class);
    target.assignHistoryServiceScheduleDate = Utils.castView(view = Utils.findRequiredView(source, R.id.assignHistoryServiceScheduleDate, "field 'assignHistoryServiceScheduleDate'"), R.id.assignHistoryServiceScheduleDate, "field 'assignHistoryServiceScheduleDate'", DateSelectorCustomView.class);
    target.assignHistoryServiceCompletionDate = Utils.castView(view = Utils.findRequiredView(source, R.id.assignHistoryServiceCompletionDate, "field 'assignHistoryServiceCompletionDate'"), R.id.assignHistoryServiceCompletionDate, "field 'assignHistoryServiceCompletionDate'", DateSelectorCustomView.class);
    // Several fields read ids that differ from their names, for example templateDescription reads
    // assign_asset_description_value; renaming a field or an id means updating the id, the field
    // and the description string together.
    target.templateDescription = Utils.castView(view = Utils.findRequiredView(source, R.id.assign_asset_description_value, "field 'templateDescription'"), R.id.assign_asset_description_value, "field 'templateDescription'", AppCompatTextView.class);
    target.serviceTypeDescription = Utils.castView(view = Utils.findRequiredView(source, R.id.assign_asset_service_value, "field 'serviceTypeDescription'"), R.id.assign_asset_service_value, "field 'serviceTypeDescription'", AppCompatTextView.class);
    target.numberDescription = Utils.castView(view = Utils.findRequiredView(source, R.id.assign_asset_number_value, "field 'numberDescription'"), R.id.assign_asset_number_value, "field 'numberDescription'", AppCompatTextView.class);
    target.periodDescription = Utils.castView(view = Utils.findRequiredView(source, R.id.assign_asset_period_value, "field 'periodDescription'"), R.id.assign_asset_period_value, "field 'periodDescription'", AppCompatTextView.class);
    // The three section containers are bound alongside their contents so the fragment can switch
    // between the history, complete and edit-upcoming sections.
    target.includeHistoryServiceView = Utils.castView(view = Utils.findRequiredView(source, R.id.history_service_container, "field 'includeHistoryServiceView'"), R.id.history_service_container, "field 'includeHistoryServiceView'", LinearLayoutCompat.class);
    target.includeCompleteServiceView = Utils.castView(view = Utils.findRequiredView(source, R.id.include_complete_view, "field 'includeCompleteServiceView'"), R.id.include_complete_view, "field 'includeCompleteServiceView'", ConstraintLayout.class);
    target.includeEditUpcomingServiceView = Utils.castView(view = Utils.findRequiredView(source, R.id.include_edit_upcoming_service, "field 'includeEditUpcomingServiceView'"), R.id.include_edit_upcoming_service, "field 'includeEditUpcomingServiceView'", ConstraintLayout.class);
    target.completeServiceValue = Utils.castView(view = Utils.findRequiredView(source, R.id.complete_service_value, "field 'completeServiceValue'"), R.id.complete_service_value, "field 'completeServiceValue'", AppCompatTextView.class);
    target.completeServiceDescription = Utils.castView(view = Utils.findRequiredView(source, R.id.complete_service_description_value, "field 'completeServiceDescription'"), R.id.complete_service_description_value, "field 'completeServiceDescription'", AppCompatTextView.class);
    target.completeScheduleDateValue = Utils.castView(view = Utils.findRequiredView(source, R.id.complete_service_schedule_date_value, "field 'completeScheduleDateValue'"), R.id.complete_service_schedule_date_value, "field 'completeScheduleDateValue'", AppCompatTextView.class);
    // Unlike the other complete_* values, which are text views, the completion date is bound as a
    // DateSelectorCustomView, so the layout must declare that widget type at this id or the cast
    // fails.
    target.completeServiceCompletionDate = Utils.castView(view = Utils.findRequiredView(source, R.id.complete_service_completion_date_value, "field 'completeServiceCompletionDate'"), R.id.complete_service_completion_date_value, "field 'completeServiceCompletionDate'", DateSelectorCustomView.class);
    // The attachment row is cast to RelativeLayout, stored on the fragment and also kept here,
    // because its click opens the image selection options.
    target.addAttachment = Utils.castView(view = Utils.findRequiredView(source, R.id.rlAddAttachment, "field 'addAttachment' and method 'openImageSelectionOptions'"), R.id.rlAddAttachment, "field 'addAttachment'", RelativeLayout.class);
    this.addAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openImageSelectionOptions();
      }
    });
    // The attachment layout, container and label are plain field bindings with no listener.
    target.serviceAttachmentLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.service_attachment_layout, "field 'serviceAttachmentLayout'"), R.id.service_attachment_layout, "field 'serviceAttachmentLayout'", LinearLayoutCompat.class);
    target.attachmentContainer = Utils.castView(view = Utils.findRequiredView(source, R.id.service_attachment_container, "field 'attachmentContainer'"), R.id.service_attachment_container, "field 'attachmentContainer'", LinearLayoutCompat.class);
    target.addAttachmentText = Utils.castView(view = Utils.findRequiredView(source, R.id.addAttachmentText, "field 'addAttachmentText'"), R.id.addAttachmentText, "field 'addAttachmentText'", AppCompatTextView.class);
    // Edit-upcoming values mirror the complete-section values, with the schedule date again bound
    // as a date selector.
    target.editUpcomingServiceValue = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_upcoming_service_value, "field 'editUpcomingServiceValue'"), R.id.edit_upcoming_service_value, "field 'editUpcomingServiceValue'", AppCompatTextView.class);
    target.editUpcomingServiceDescription = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_upcoming_service_description_value, "field 'editUpcomingServiceDescription'"), R.id.edit_upcoming_service_description_value, "field 'editUpcomingServiceDescription'", AppCompatTextView.class);
    target.editUpcomingScheduleDate = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_upcoming_service_schedule_date_value, "field 'editUpcomingScheduleDate'"), R.id.edit_upcoming_service_schedule_date_value, "field 'editUpcomingScheduleDate'", DateSelectorCustomView.class);
    target.otherDetailsContainer = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_service_other_details, "field 'otherDetailsContainer'"), R.id.edit_service_other_details, "field 'otherDetailsContainer'", LinearLayoutCompat.class);
    target.otherDetailsTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.other_details_title, "field 'otherDetailsTitle'"), R.id.other_details_title, "field 'otherDetailsTitle'", LinearLayout.class);
    target.additionalInformationContainer = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_service_additional_information, "field 'additionalInformationContainer'"), R.id.edit_service_additional_information, "field 'additionalInformationContainer'", LinearLayoutCompat.class);
  }

  /**
   * Detaches the three click listeners and drops the references held here; the fragment's own view
   * fields assigned in the constructor are left untouched. A second call finds currencyView
   * already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (currencyView == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    currencyView.setOnClickListener(null);
    this.currencyView = null;

    serviceNameView.setOnClickListener(null);
    this.serviceNameView = null;

    addAttachmentView.setOnClickListener(null);
    this.addAttachmentView = null;
  }
}
