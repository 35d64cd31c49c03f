/*
 * Shows one service record of an asset inside AssignHistoryServiceActivity and lets the user edit
 * it. onCreateView picks one of three layouts from the SERVICE_TYPE_IDENTIFIER argument:
 * completing or editing a past service, changing an upcoming service's due date, or entering a new
 * history service. The ServiceItem read from the arguments is the shared state that field
 * defaults, the currency pick and the schedule dialog write back into. Attachment sources chosen
 * in a bottom sheet lead to openCamera, pickImage or pickDocument, which either launch a picker
 * through the activity or ask for permissions. When permissions are asked for, the activity calls
 * notifyResult, which re-runs the same method.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;

import app.addasset.ui.ResultListener;
import app.analytics.AnalyticsTracker;
import app.analytics.Notifier;
import app.attachment.upload.CompletionDateListener;
import app.attachment.upload.CostChangeListener;
import app.attachment.upload.DueDateListener;
import app.attachment.upload.EditDateSelectListener;
import app.attachment.upload.EditFormInitAction;
import app.attachment.upload.NoteChangeListener;
import app.attachment.upload.ServiceCallback;
import app.attachment.upload.ServiceHistoryCallback;
import app.attachment.upload.StartDateAction;
import app.attachment.upload.StartDateListener;
import app.attachment.upload.TitleChangeListener;
import app.attachment.upload.UserAlertSettingsTypeModel;
import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.currency.info.CurrencyInfo;
import app.attachment.upload.AttachmentSourceListener;
import app.talvavio.OptionBottomSheetDialogFragment;
import app.widget.talvavio.model.BottomSheetOption;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.CurrencySelectionActivity;
import design.dialog.dialogvariant.CallToActionDialog;
import app.download.DownloadTask;
import app.extensions.CommonExtensionsKt;
import app.extensions.StringExtensionsKt;
import app.notification.model.ServiceItem;
import permissions.dispatcher.PermissionUtils;
import asset.details.view.attachment.AttachmentClickListenerAlt;
import asset.details.view.attachment.AttachmentListView;
import asset.details.view.attachment.ServiceRemoveClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Must be hosted by AssignHistoryServiceActivity, because requireAssignActivity casts to it.
 * onCreateView registers this instance with the activity as both historyView and
 * permissionHandler, so the activity's callbacks reach the fragment that is currently shown.
 */
public class ServiceHistoryFragment extends Fragment implements ServiceCallback, ResultListener, ServiceHistoryCallback, Notifier {
    /**
     * Both the gallery and document pickers send this array as their extra MIME types list,
     * limiting choices to images, PDF, plain text, Word and Excel files.
     */
    public String[] allowedMimeTypes = {"image/jpg", "image/jpeg", "image/gif", "image/bmp", "image/png", "image/pbm", "image/x-bmp", "image/bm", "image/x-ms-bmp", "application/msword", "application/pdf", "application/x-pdf", "application/x-ms-pdf", "text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel", "application/x-excel", "application/x-msexcel", "application/excel"};
    /**
     * Not assigned anywhere in this class. It must be set before notifyListeners runs, because
     * that method uses it without a null check.
     */
    public AnalyticsTracker analyticsTracker;
    /**
     * Handed to each AttachmentListView that renderAttachments builds.
     */
    public DownloadTask attachmentPresenter;

    @BindView(R.id.rlAddAttachment)
    public RelativeLayout addAttachment;

    @BindView(R.id.addAttachmentText)
    public AppCompatTextView addAttachmentText;

    @BindView(R.id.edit_service_additional_information)
    public LinearLayoutCompat additionalInformationContainer;

    @BindView(R.id.assignHistoryServiceCompletionDate)
    public DateSelectorCustomView assignHistoryServiceCompletionDate;

    @BindView(R.id.assignHistoryServiceCost)
    public EditTextErrorCustomView assignHistoryServiceCost;

    @BindView(R.id.assignHistoryServiceCostCurrency)
    public FieldSelectorLightCustomView assignHistoryServiceCostCurrency;

    @BindView(R.id.assignHistoryServiceName)
    public FieldSelectorLightCustomView assignHistoryServiceName;

    @BindView(R.id.assignHistoryServiceNote)
    public EditTextErrorCustomView assignHistoryServiceNote;

    @BindView(R.id.assignHistoryServiceProvider)
    public EditTextErrorCustomView assignHistoryServiceProvider;

    @BindView(R.id.assignHistoryServiceScheduleDate)
    public DateSelectorCustomView assignHistoryServiceScheduleDate;

    @BindView(R.id.service_attachment_container)
    public LinearLayoutCompat attachmentContainer;

    @BindView(R.id.complete_service_schedule_date_value)
    public AppCompatTextView completeScheduleDateValue;

    @BindView(R.id.complete_service_completion_date_value)
    public DateSelectorCustomView completeServiceCompletionDate;

    @BindView(R.id.complete_service_description_value)
    public AppCompatTextView completeServiceDescription;

    @BindView(R.id.complete_service_value)
    public AppCompatTextView completeServiceValue;
    /**
     * Holds the URI that openCamera passes as the capture output. The camera writes the photo
     * there instead of returning it in the result Intent, so this field is the only record of
     * where the photo went.
     */
    public Uri cameraImageUri;

    @BindView(R.id.edit_upcoming_service_schedule_date_value)
    public DateSelectorCustomView editUpcomingScheduleDate;

    @BindView(R.id.edit_upcoming_service_description_value)
    public AppCompatTextView editUpcomingServiceDescription;

    @BindView(R.id.edit_upcoming_service_value)
    public AppCompatTextView editUpcomingServiceValue;

    /**
     * Exactly one of these three containers is made visible in onCreateView, and the choice
     * depends on the service type identifier.
     */
    @BindView(R.id.include_complete_view)
    public ConstraintLayout includeCompleteServiceView;

    @BindView(R.id.include_edit_upcoming_service)
    public ConstraintLayout includeEditUpcomingServiceView;

    @BindView(R.id.history_service_container)
    public LinearLayoutCompat includeHistoryServiceView;

    @BindView(R.id.assign_asset_number_value)
    public AppCompatTextView numberDescription;

    @BindView(R.id.edit_service_other_details)
    public LinearLayoutCompat otherDetailsContainer;

    @BindView(R.id.other_details_title)
    public LinearLayout otherDetailsTitle;

    @BindView(R.id.assign_asset_period_value)
    public AppCompatTextView periodDescription;

    @BindView(R.id.service_attachment_layout)
    public LinearLayoutCompat serviceAttachmentLayout;

    @BindView(R.id.assign_asset_service_value)
    public AppCompatTextView serviceTypeDescription;
    /**
     * Parcelable read from the arguments in onCreateView and changed in place by the date defaults
     * and the currency result. Most methods use it without a null check, so it must be present.
     */
    public ServiceItem serviceItem;
    /**
     * Compared case-insensitively with string resources in onCreateView to choose the layout. It
     * stays null if the fragment has no arguments.
     */
    public String serviceTypeIdentifier;

    @BindView(R.id.assign_asset_description_value)
    public AppCompatTextView templateDescription;
    /**
     * Null when the argument is absent. Completion dates are parsed and formatted in this zone.
     */
    public String tenantTimezoneId;
    /**
     * Set just before a permission request and cleared by notifyResult. A permission result that
     * reaches this fragment when it made no request is ignored.
     */
    public boolean permissionRequested = false;

    /**
     * Accepts an edit only if the text it would produce is still a plain decimal within the digit
     * limits. For example, with (61, 2) the filter keeps "12.35" but drops a keystroke that would
     * give "12.357" or "1.2.3".
     */
    public static class DecimalDigitsInputFilter implements InputFilter {
        public Pattern decimalPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // The pattern allows up to digitsBeforeZero integer digits and up to digitsAfterZero
            // decimal digits, or a lone optional dot. With (61, 2) that is 61 integer digits and
            // two decimal digits. The empty string also matches.
            this.decimalPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)|(\\.)?"));
        }

        /**
         * Example: dest is "12.3", dstart and dend are both 4, and source is "5", so the result is
         * "12.35", which matches and is kept. A deletion has an empty source, so the test runs on
         * the shortened text.
         */
        @Override // android.text.InputFilter
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The test runs on the text the edit would produce. Returning null keeps
            // the edit, and returning "" drops it.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            if (this.decimalPattern.matcher(result).matches()) {
                return null;
            }
            return "";
        }
    }

    /**
     * Throws NullPointerException if the fragment is detached, and ClassCastException if another
     * activity hosts it. Every launcher below goes through this method.
     */
    public final AssignHistoryServiceActivity requireAssignActivity() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        return (AssignHistoryServiceActivity) activity;
    }

    /**
     * Starts a full-size photo capture when CAMERA is granted, and otherwise asks for the camera
     * permissions with request code 0. The result goes to the activity, because the activity, not
     * the fragment, starts the capture.
     */
    public final void openCamera() {
        if (ContextCompat.checkSelfPermission(requireAssignActivity(), "android.permission.CAMERA") == 0) {
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // If no app handles image capture, nothing happens and no message is shown.
            if (takePictureIntent.resolveActivity(requireAssignActivity().getPackageManager()) != null) {
                Uri uri;
                try {
                    // The file is created through the app's FileProvider authority, so the camera
                    // app can write to it. The URI is saved in cameraImageUri before launch, so it
                    // is still known when the result arrives.
                    uri = this.cameraImageUri = CommonExtensionsKt.createImageUri(requireAssignActivity(), "com.gartevo.assetmanagement.fileprovider");
                } catch (IOException e) {
                    // If the file cannot be created, the capture is skipped and nothing is
                    // reported.
                    return;
                }
                takePictureIntent.putExtra("output", uri);
                // request code 4: camera capture
                requireAssignActivity().startActivityForResult(takePictureIntent, 4);
            }
        } else {
            // The activity must know this listener before the request, so it can call notifyResult
            // when the user answers.
            requireAssignActivity().permissionHandler = this;
            AssignHistoryServiceActivity activity = requireAssignActivity();
            String[] strArr = UserAlertSettingsTypeModel.cameraPermissions;
            // Asks only if some permission in the set is still missing. If all are already
            // granted, no request is made and the flag stays unset.
            if (!PermissionUtils.hasSelfPermissions(activity, strArr)) {
                this.permissionRequested = true;
                ActivityCompat.requestPermissions(activity, strArr, 0);
            }
        }
    }

    /**
     * Opens a document picker once storage read access is granted. Without it, the method requests
     * the storage permissions and stops, and notifyResult retries the method after the answer.
     */
    public final void pickDocument() {
        if (ContextCompat.checkSelfPermission(requireAssignActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            requireAssignActivity().permissionHandler = this;
            AssignHistoryServiceActivity activity = requireAssignActivity();
            String[] strArr = UserAlertSettingsTypeModel.storagePermissions;
            if (!PermissionUtils.hasSelfPermissions(activity, strArr)) {
                // Permission request code 2, routed to pickDocument by notifyResult.
                this.permissionRequested = true;
                ActivityCompat.requestPermissions(activity, strArr, 2);
            }
            return;
        }
        Intent intent = new Intent();
        // The data URI points at the app's external files directory. getExternalFilesDir can
        // return null, for example when shared storage is unavailable.
        Uri uri = Uri.parse(requireAssignActivity().getExternalFilesDir(null).getAbsolutePath());
        intent.setDataAndType(uri, "vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.ms-excel");
        // The picker takes the MIME types extra as the list of accepted types, in addition to the
        // single type string set just above.
        intent.putExtra("android.intent.extra.MIME_TYPES", this.allowedMimeTypes);
        intent.setAction("android.intent.action.GET_CONTENT");
        // request code 2: document picker
        requireAssignActivity().startActivityForResult(intent, 2);
    }

    /**
     * Opens the image gallery with request code 5 when storage read access is granted. Otherwise
     * it asks for the storage permissions with request code 1, which notifyResult maps back to
     * this method.
     */
    public final void pickImage() {
        if (ContextCompat.checkSelfPermission(requireAssignActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra("android.intent.extra.MIME_TYPES", this.allowedMimeTypes);
            // request code 5: gallery picker
            requireAssignActivity().startActivityForResult(intent, 5);
        } else {
            requireAssignActivity().permissionHandler = this;
            AssignHistoryServiceActivity activity = requireAssignActivity();
            String[] strArr = UserAlertSettingsTypeModel.storagePermissions;
            if (!PermissionUtils.hasSelfPermissions(activity, strArr)) {
                this.permissionRequested = true;
                ActivityCompat.requestPermissions(activity, strArr, 1);
            }
        }
    }

    /**
     * Fills the currency, cost, provider and note fields from serviceItem. A missing currency or
     * provider shows as empty, and a missing note shows as "-".
     */
    public final void populateFields() {
        this.assignHistoryServiceCostCurrency.setFieldText(this.serviceItem.getCostCurrency() != null ? this.serviceItem.getCostCurrency() : "");
        ArrayList<InputFilter> filters = new ArrayList<>();
        // Limits cost input to 61 integer digits and two decimal digits; see
        // DecimalDigitsInputFilter.
        filters.add(new DecimalDigitsInputFilter(61, 2));
        EditTextErrorCustomView editTextErrorCustomView = this.assignHistoryServiceCost;
        String str = this.serviceItem.getCost();
        // The stored cost is shown before the filter is set, so a formatted cost such as "1,234.5"
        // is not dropped by it.
        editTextErrorCustomView.setText(str != null ? StringExtensionsKt.formatNumber(str) : "");
        this.assignHistoryServiceCost.setInputFilters(filters);
        this.assignHistoryServiceProvider.setText(this.serviceItem.getProvider() != null ? this.serviceItem.getProvider() : "");
        this.assignHistoryServiceNote.setText(this.serviceItem.getNotes() != null ? this.serviceItem.getNotes() : "-");
    }

    /**
     * Rebuilds the attachment list from scratch. Template attachments come first, then one row per
     * service attachment, each with a delete button and a download button.
     */
    public final void renderAttachments() {
        // Clearing the container first keeps repeated calls from stacking several lists.
        this.attachmentContainer.removeAllViews();
        AttachmentListView attachmentListView = new AttachmentListView(requireAssignActivity(), this.attachmentPresenter, requireAssignActivity(), this);
        if (this.serviceItem.getServiceTemplateAttachments() != null) {
            attachmentListView.setTemplateTextVisibility(true);
            attachmentListView.setData(this.serviceItem.getServiceTemplateAttachments());
        }
        List<AssetAttachment> attachments = this.serviceItem.getServiceAttachments();
        if (attachments != null) {
            LayoutInflater inflater = attachmentListView.activity.getLayoutInflater();
            if (attachments != null && !attachments.isEmpty()) {
                int index = 0;
                for (AssetAttachment item : attachments) {
                    View addedAttachment = inflater.inflate(R.layout.asset_details_attachment_item, attachmentListView, false);
                    TextView attachmentTx = (AppCompatTextView) addedAttachment.findViewById(R.id.attachmentTextView);
                    ImageView downloader = (AppCompatImageView) addedAttachment.findViewById(R.id.downloadImageView);
                    ProgressBar progressBar = addedAttachment.findViewById(R.id.circularProgressBar);
                    ImageView deleteTeImageView = (AppCompatImageView) addedAttachment.findViewById(R.id.delete_service_image);
                    deleteTeImageView.setVisibility(View.VISIBLE);
                    // The delete tag is the attachment's position in serviceAttachments. indexOf
                    // returns the first equal element, so equal entries get the same position.
                    deleteTeImageView.setTag(Integer.valueOf(attachments.indexOf(item)));
                    deleteTeImageView.setOnClickListener(new ServiceRemoveClickListener(attachmentListView, this, addedAttachment));
                    // tags continue numbering after the template attachments
                    if (attachmentListView.attachments != null) {
                        index = attachmentListView.attachments.size();
                    }
                    // Worked example: with 2 template attachments, the service attachment at
                    // position 2 gets id 2 + 1 + 2 = 5, so its tags are "imgViewTag5" and
                    // "progressBarTag5". Without template attachments, ids start at 1.
                    int id = attachments.indexOf(item) + 1 + index;
                    downloader.setTag("imgViewTag" + id);
                    progressBar.setTag("progressBarTag" + id);
                    // The display name is preferred, and the file name is used when it is null.
                    String str = item.getDisplayName();
                    if (str == null) {
                        str = item.getFileName();
                    }
                    attachmentTx.setText(str);
                    attachmentListView.addView(addedAttachment);
                    downloader.setOnClickListener(new AttachmentClickListenerAlt(attachmentListView, item, id));
                    index = 0;
                }
            }
        }
        // The list view is added to the container only after all of its rows exist.
        this.attachmentContainer.addView(attachmentListView);
    }

    /**
     * Opens the currency list with the current currency preselected; onActivityResult takes the
     * pick.
     */
    public final void startCurrencyActivity() {
        Intent intent = new Intent(requireAssignActivity(), CurrencySelectionActivity.class);
        intent.putExtra("selected_currency_code", this.serviceItem.getCostCurrency());
        // Started through the fragment rather than the activity, so the result returns to this
        // fragment's onActivityResult. That method does not check the request code.
        startActivityForResult(intent, 3);
    }

    /**
     * Leaves choosing the service to the activity, using its default flag.
     */
    public final void openServiceSelectionScreen() {
        requireAssignActivity().startSelectService(AssignHistoryServiceActivity.defaultFlag);
    }

    /**
     * Offers camera, gallery and document as attachment sources; AttachmentSourceListener tells
     * them apart by icon.
     */
    public final void openImageSelectionOptions() {
        OptionBottomSheetDialogFragment sheet = OptionBottomSheetDialogFragment.newInstance(R.string.close);
        ArrayList<BottomSheetOption> options = new ArrayList<>();
        options.add(new BottomSheetOption.Builder(R.string.take_photo).withIconResId(R.drawable.ic_camera).build());
        options.add(new BottomSheetOption.Builder(R.string.select_from_gallery).withIconResId(R.drawable.ic_gallery).build());
        options.add(new BottomSheetOption.Builder(R.string.select_document).withIconResId(R.drawable.ic_attachment).build());
        sheet.setOptions(options);
        sheet.setListener(new AttachmentSourceListener(this));
        sheet.show(requireAssignActivity());
    }

    /**
     * Attaches a listener, built around this fragment, to each of the cost, provider and note
     * fields. This runs after populateFields, so setting the initial text does not trigger the
     * listeners.
     */
    public final void setupTextListeners() {
        CostChangeListener costChangeListener = new CostChangeListener(this);
        this.assignHistoryServiceCost.setTextChangedListener(costChangeListener);
        NoteChangeListener noteChangeListener = new NoteChangeListener(this);
        this.assignHistoryServiceProvider.setTextChangedListener(noteChangeListener);
        TitleChangeListener titleChangeListener = new TitleChangeListener(this);
        this.assignHistoryServiceNote.setTextChangedListener(titleChangeListener);
    }

    /**
     * Asks the user to confirm a schedule date moved forward by one service interval. It does
     * nothing if the fragment is detached or there is no service item.
     */
    public final void showScheduleConfirmDialog(Date startDate) {
        FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }
        if (this.serviceItem == null) {
            return;
        }
        // A missing interval or period leaves startDate as passed.
        Integer interval = this.serviceItem.getServiceInterval();
        // A null interval becomes 0, so addToDate adds nothing.
        int duration = interval != null ? interval : 0;
        // advance the date by one service interval
        switch (this.serviceItem.getServicePeriod() != null && this.serviceItem.getServicePeriod().getCode() != null ? this.serviceItem.getServicePeriod().getCode() : "") {
            case "MONTHS":
                CommonExtensionsKt.addToDate(startDate, Calendar.MONTH, duration);
                break;
            case "DAYS":
                CommonExtensionsKt.addToDate(startDate, Calendar.DAY_OF_MONTH, duration);
                break;
            case "WEEKS":
                CommonExtensionsKt.addToDate(startDate, Calendar.WEEK_OF_YEAR, duration);
                break;
            case "YEARS":
                CommonExtensionsKt.addToDate(startDate, Calendar.YEAR, duration);
                break;
            default:
                break;
        }
        Integer titleRes = R.string.edit_history_service_schedule_date_title;
        FragmentActivity activity = getActivity();
        Object[] objArr = new Object[1];
        // The date is shown as day/month/year. For example, with a 3 MONTHS interval starting
        // 10/01/2024, the addToDate case above runs with Calendar.MONTH and 3.
        objArr[0] = CommonExtensionsKt.formatDateString(startDate, "dd/MM/yyyy");
        String message = activity.getString(R.string.edit_history_service_schedule_date_message, objArr);
        CallToActionDialog callToActionDialog = new CallToActionDialog(context, titleRes, message);
        // Confirming passes startDate to StartDateAction. Declining runs EditFormInitAction
        // instead.
        StartDateAction actionPositive = new StartDateAction(this, startDate);
        callToActionDialog.setPositiveButtonTextAndAction(R.string.edit_history_service_schedule_positive_button, actionPositive);
        EditFormInitAction actionNegative = new EditFormInitAction(this);
        callToActionDialog.setNegativeButtonTextAndAction(R.string.edit_history_service_schedule_negative_button, actionNegative);
        callToActionDialog.show();
    }

    /**
     * Receives only the currency pick from startCurrencyActivity, which is the only launch that
     * goes through this fragment. Camera and picker results go to the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. A cancelled pick or a missing Intent leaves the currency
        // unchanged.
        if (resultCode == -1 && data != null) {
            CurrencyInfo selectedCurrencyInfo = (CurrencyInfo) data.getSerializableExtra("selected_currency_item");
            String currency = "";
            // If the result has no CurrencyInfo, both the field and the item are set to an empty
            // currency.
            if (selectedCurrencyInfo != null) {
                currency = selectedCurrencyInfo.getName();
            }
            this.assignHistoryServiceCostCurrency.setFieldText(currency);
            this.serviceItem.setCostCurrency(currency);
            this.assignHistoryServiceCostCurrency.isErrorShown();
        }
    }

    @Override // app.addasset.ui.ResultListener
    public void notifyResult(int requestType) {
        // Ignores the call unless this fragment made the request.
        if (!this.permissionRequested) {
            return;
        }
        // The flag is cleared before the retry. If the permission is still missing, the retried
        // method asks again and sets the flag once more.
        this.permissionRequested = false;
        switch (requestType) {
            // These cases match the permission request codes used below: 0 for camera, 1 for
            // storage from pickImage, 2 for storage from pickDocument.
            case 0:
                openCamera();
                break;
            case 1:
                pickImage();
                break;
            case 2:
                pickDocument();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife has to bind before any @BindView field is used below.
        View serviceView = inflater.inflate(R.layout.assign_complete_service_view, container, false);
        ButterKnife.bind(this, serviceView);
        Bundle arguments = getArguments();
        // Arguments must supply SERVICE_TYPE_IDENTIFIER and SERVICE_ITEM_DATA. Otherwise the
        // identifier stays null and the comparison below throws.
        if (arguments != null) {
            this.serviceItem = (ServiceItem) arguments.getParcelable("SERVICE_ITEM_DATA");
            this.serviceTypeIdentifier = getArguments().getString("SERVICE_TYPE_IDENTIFIER", "");
            this.tenantTimezoneId = getArguments().getString("TENANT_TIMEZONE_ID", null);
        }
        // Completing a service and editing a history service share one layout.
        if (this.serviceTypeIdentifier.equalsIgnoreCase(getString(R.string.add_asset_complete))
                || this.serviceTypeIdentifier.equalsIgnoreCase(getString(R.string.edit_history_service))) {
            this.includeHistoryServiceView.setVisibility(View.GONE);
            this.includeEditUpcomingServiceView.setVisibility(View.GONE);
            this.includeCompleteServiceView.setVisibility(View.VISIBLE);
            Date currentDate = new Date();
            this.completeServiceValue.setText(this.serviceItem.getName());
            String description = this.serviceItem.getDescription();
            this.completeServiceDescription.setText(description != null && !description.isEmpty() ? this.serviceItem.getDescription() : "-");
            this.completeScheduleDateValue.setText(this.serviceItem.getScheduleDate());
            this.completeServiceCompletionDate.setTimeZone(this.tenantTimezoneId);
            Date endDate;
            // A stored completion date is parsed in the tenant's zone. If there is none, today is
            // used and also written back to the item, so it is always saved with a date.
            if (this.serviceItem.getCompletionDate() != null) {
                endDate = StringExtensionsKt.toDate(this.serviceItem.getCompletionDate(), this.tenantTimezoneId, "yyyy-MM-dd");
            } else {
                endDate = currentDate;
            }
            this.completeServiceCompletionDate.setDefaultDate(endDate);
            if (this.serviceItem.getCompletionDate() == null) {
                this.serviceItem.setCompletionDate(CommonExtensionsKt.formatIsoDate(currentDate, this.tenantTimezoneId));
            }
            // A maximum of today keeps a completion date from being set in the future.
            this.completeServiceCompletionDate.setMaxDate(currentDate);
            this.completeServiceCompletionDate.setDateListener(new EditDateSelectListener(this));
            populateFields();
            setupTextListeners();
        } else if (this.serviceTypeIdentifier.equalsIgnoreCase(getString(R.string.edit_upcoming_service))) {
            this.includeHistoryServiceView.setVisibility(View.GONE);
            this.includeCompleteServiceView.setVisibility(View.GONE);
            this.includeEditUpcomingServiceView.setVisibility(View.VISIBLE);
            this.otherDetailsContainer.setVisibility(View.GONE);
            this.additionalInformationContainer.setVisibility(View.GONE);
            this.otherDetailsTitle.setVisibility(View.GONE);
            this.editUpcomingServiceValue.setText(this.serviceItem.getName());
            String description = this.serviceItem.getDescription();
            this.editUpcomingServiceDescription.setText(description != null && !description.isEmpty() ? this.serviceItem.getDescription() : "-");
            String scheduleDate = this.serviceItem.getScheduleDate();
            // An empty or missing schedule date gives the selector no default date.
            this.editUpcomingScheduleDate.setDefaultDate(scheduleDate != null && !scheduleDate.isEmpty()
                    ? CommonExtensionsKt.toDate(scheduleDate, "yyyy-MM-dd") : null);
            this.editUpcomingScheduleDate.setDateListener(new DueDateListener(this));
        } else {
            this.includeHistoryServiceView.setVisibility(View.VISIBLE);
            this.includeCompleteServiceView.setVisibility(View.GONE);
            this.includeEditUpcomingServiceView.setVisibility(View.GONE);
            this.assignHistoryServiceScheduleDate.setDateListener(new StartDateListener(this));
            this.assignHistoryServiceCompletionDate.setDateListener(new CompletionDateListener(this));
            Date currentDate = new Date();
            this.assignHistoryServiceName.setFieldText(this.serviceItem.getName() == null ? "-" : this.serviceItem.getName());
            this.templateDescription.setText(this.serviceItem.getDescription() == null ? "-" : this.serviceItem.getDescription());
            // The schedule date is formatted with a null zone, while the completion date below
            // uses the tenant's zone.
            this.serviceItem.setScheduleDate(CommonExtensionsKt.formatIsoDate(currentDate, null));
            this.assignHistoryServiceScheduleDate.setDefaultDate(currentDate);
            this.serviceItem.setCompletionDate(CommonExtensionsKt.formatIsoDate(currentDate, this.tenantTimezoneId));
            this.assignHistoryServiceCompletionDate.setTimeZone(this.tenantTimezoneId);
            this.assignHistoryServiceCompletionDate.setDefaultDate(currentDate);
            this.assignHistoryServiceCompletionDate.setMaxDate(currentDate);
            populateFields();
            setupTextListeners();
        }
        // These summary fields are filled in every mode, with "" or "-" where a value is missing.
        this.serviceTypeDescription.setText(this.serviceItem.getServiceType() != null ? this.serviceItem.getServiceType().getValue() : "");
        Integer serviceInterval = this.serviceItem.getServiceInterval();
        this.numberDescription.setText(serviceInterval != null ? String.valueOf(serviceInterval) : "-");
        this.periodDescription.setText(this.serviceItem.getServicePeriod() != null ? this.serviceItem.getServicePeriod().getValue() : "-");
        // Attachments are rendered in every mode.
        renderAttachments();
        // These assignments let the activity reach this instance for history actions and
        // permission answers.
        requireAssignActivity().historyView = this;
        requireAssignActivity().permissionHandler = this;
        return serviceView;
    }

    /**
     * Records an attachment download event, using the item's frequency as the service_type value.
     * The value is null if there is no item or frequency.
     */
    @Override // app.analytics.Notifier
    public void notifyListeners() {
        ServiceItem serviceItem = this.serviceItem;
        String str = serviceItem != null ? serviceItem.getFrequency() : null;
        kotlin.Pair[] pairArr = new kotlin.Pair[1];
        Pair<String, String> pair = new Pair<>("service_type", str);
        // The analytics API takes Kotlin pairs, so the Android Pair's two parts are copied into a
        // kotlin.Pair.
        pairArr[0] = new kotlin.Pair<>(pair.first, pair.second);
        this.analyticsTracker.logEvent("download_historic_service_attachment", pairArr);
    }
}
