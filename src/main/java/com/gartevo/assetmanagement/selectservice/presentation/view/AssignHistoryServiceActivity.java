/*
 * Screen for assigning, completing or editing an asset's service record and managing its file
 * attachments. onCreate gets the upload and service repositories from a feature subcomponent,
 * binds the views and loads user details. handleIntentExtras then sets the title and button text
 * and either adds a ServiceHistoryFragment or first loads the service's attachments. Picked or
 * captured files arrive in onActivityResult and go through addAttachment, which uploads them and
 * tracks them by local path in attachmentItems and attachmentViews. refreshAttachmentState keeps
 * the assign button disabled while a tracked file remains in pendingUploads.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.view.View;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.services.presentation.view.AssetServicesListActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import app.addasset.ui.ResultListener;
import app.asset.add.repository.AssetPhotoItem;
import app.download.DownloadTask;
import app.download.ui.DownloadAttachmentActivity;
import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.di.AppComponent;
import app.di.ComponentMarker;
import app.notification.model.ServiceItem;
import app.main.feature.service.module.FeatureModule;
import app.attachment.data.AttachmentRepository;
import app.attachment.data.ServiceRepository;
import app.attachment.upload.AssignAttachmentClickListener;
import app.attachment.upload.AssignHistoryDetailsObserver;
import app.attachment.upload.AssignHistoryLoadObserver;
import app.attachment.upload.AssignHistoryUploadAction;
import app.attachment.upload.AttachmentUploadObserver;
import app.attachment.upload.CancelUploadClickListener;
import app.attachment.upload.DescriptionChangeListener;
import app.attachment.upload.RemoveAttachmentClickListener;
import app.attachment.upload.ServiceCallback;
import app.attachment.upload.UploadCompleteAction;
import app.main.feature.service.presentation.view.UserAlertSettingsTypeModel;
import design.dialog.dialogvariant.CallToActionDialog;
import app.analytics.AnalyticsTracker;
import app.service.network.ServiceAttachment;
import app.extensions.CommonExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import permissions.dispatcher.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssignHistoryServiceActivity extends DownloadAttachmentActivity {
    public static final int defaultFlag;
    /**
     * Set to true by onEditSuccess and to false by showEditError, and sent back as the
     * ASSIGN_STATUS extra.
     */
    public boolean assignStatus;
    public AttachmentRepository attachmentLoader;
    @BindView(R.id.assignHistoryServiceButton)
    public TextButton assignHistoryServiceButton;
    public String serviceTypeName;
    public ResultListener permissionHandler;
    public ServiceCallback historyView;
    @BindView(android.R.id.content)
    public ViewGroup viewGroup;
    public BehaviorRelay<Boolean> attachmentsChangedRelay;
    public ServiceHistoryFragment historyFragment;
    /**
     * Keeps insertion order and is keyed by local path, which is the display name for picked
     * files; addAttachment keeps the first item stored for a repeated key.
     */
    public Map<String, AssetPhotoItem> attachmentItems = new LinkedHashMap();
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Uses the same keys as attachmentItems and is created in onCreate; its first entry decides
     * whether removing a row also hides the separator.
     */
    public Map<String, LinearLayoutCompat> attachmentViews;
    public boolean cameraImageUploaded = false;
    public String defaultComment = "";
    public int assetId;
    /**
     * Grows by the number of the service's existing attachments each time handleIntentExtras runs,
     * so it accumulates across new intents.
     */
    public int attachmentCount = 0;
    public boolean isFromService;
    public String serviceTypeIdentifier;
    public DownloadTask tracker;
    /**
     * Local paths whose uploads are still open; while any of them is also in attachmentItems,
     * refreshAttachmentState leaves the assign button disabled.
     */
    public List<String> pendingUploads = new ArrayList();
    public ServiceItem serviceItem;
    public ServiceRepository serviceUseCase;
    /**
     * Maps a local path to its uploaded attachment, so that removing the row can also drop the
     * matching entry from the fragment's service item.
     */
    public Map<String, AssetAttachment> uploadedServiceItems = new HashMap();
    public String tenantTimezoneId = null;
    /**
     * Applied and then reset to null by refreshAttachmentState.
     */
    public String pendingRemovalKey;

    static {
        defaultFlag = 0;
    }

    /**
     * When the screen was opened from the service module, it returns to the existing service list
     * with the assign status and service type instead of setting a result. Otherwise it finishes
     * with RESULT_OK (-1) and no data.
     */
    public static void returnToServiceList(AssignHistoryServiceActivity assignHistoryServiceActivity) {
        if (assignHistoryServiceActivity.getIntent().getBooleanExtra("IS_USED_IN_SERVICE_MODULE", false)) {
            Intent intent = new Intent(assignHistoryServiceActivity, AssetServicesListActivity.class);
            intent.putExtra("ASSIGN_STATUS", assignHistoryServiceActivity.assignStatus);
            intent.putExtra("SERVICE_TYPE_IDENTIFIER", assignHistoryServiceActivity.serviceTypeIdentifier);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(603979776);
            assignHistoryServiceActivity.startActivity(intent);
            assignHistoryServiceActivity.finish();
            return;
        }
        assignHistoryServiceActivity.setResult(-1);
        assignHistoryServiceActivity.finish();
    }

    /**
     * Marks the edit as failed, shows the failure message in the assign-action snackbar container
     * and hides the progress bar; the screen stays open.
     */
    public static void showEditError(AssignHistoryServiceActivity assignHistoryServiceActivity, Throwable th) {
        assignHistoryServiceActivity.handleError(th);
        assignHistoryServiceActivity.assignStatus = false;
        assignHistoryServiceActivity.getSnackBarView().showIfNotEmpty((ViewGroup) assignHistoryServiceActivity.findViewById(R.id.snackbar_assign_action), assignHistoryServiceActivity.getString(R.string.edit_history_service_failure));
        assignHistoryServiceActivity.dismissProgressBar();
    }

    /**
     * Returns result code 222 with the assign status, which is always true here, and the service
     * type. The progress bar is dismissed after finish is requested, which works because finish
     * only schedules the close.
     */
    public static void onEditSuccess(AssignHistoryServiceActivity assignHistoryServiceActivity) {
        assignHistoryServiceActivity.assignStatus = true;
        Intent intent = new Intent();
        intent.putExtra("ASSIGN_STATUS", assignHistoryServiceActivity.assignStatus);
        intent.putExtra("SERVICE_TYPE_IDENTIFIER", assignHistoryServiceActivity.serviceTypeIdentifier);
        assignHistoryServiceActivity.setResult(222, intent);
        assignHistoryServiceActivity.finish();
        assignHistoryServiceActivity.dismissProgressBar();
    }

    @Override
    public void showPermissionDenied() {
        checkPermissions(this.viewGroup);
    }

    @Override
    public void showPermissionRationale() {
        getSnackBarView().showWithDuration(this.viewGroup, getString(R.string.permission_rationale), 0);
    }

    /**
     * Updates the add-attachment control from the item count, applies any pending removal, and
     * then recomputes whether the assign button may be enabled.
     */
    public final void refreshAttachmentState() {
        ServiceHistoryFragment fragment = (ServiceHistoryFragment) this.historyView;
        // no more than 20 attachments can be added
        if (this.attachmentItems.size() >= 20) {
            fragment.addAttachment.setEnabled(false);
            fragment.addAttachmentText.setTextColor(fragment.requireContext().getResources().getColor(R.color.color_FAFAFA));
            fragment.addAttachmentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_white, 0, 0, 0);
        } else {
            fragment.addAttachmentText.setTextColor(fragment.requireContext().getResources().getColor(R.color.black));
            fragment.addAttachmentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_enable, 0, 0, 0);
            fragment.addAttachment.setEnabled(true);
        }
        // A pending removal drops the key from both the items and the pending uploads, so that
        // file stops blocking the button.
        if (this.attachmentItems.containsKey(this.pendingRemovalKey)) {
            this.attachmentItems.remove(this.pendingRemovalKey);
            this.pendingUploads.remove(this.pendingRemovalKey);
        }
        // The button is enabled only when no pending upload is still an attached item. For
        // example, pendingUploads [a, b] with only b in attachmentItems disables it, while with
        // neither attached it is enabled.
        Iterator<String> it = this.pendingUploads.iterator();
        boolean z = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (this.attachmentItems.containsKey(it.next())) {
                z = false;
                break;
            }
        }
        this.assignHistoryServiceButton.setEnabled(z);
        // Cleared so that a later refresh does not remove the same key again.
        this.pendingRemovalKey = null;
    }

    /**
     * Builds a row view for the item and registers it under its local path. It then shows the
     * item's state from its upload subscription, or, when there is none yet, starts an upload
     * chosen by the request code.
     */
    public final void addAttachment(AssetPhotoItem assetPhotoItem, int i, Intent intent) {
        // Only refreshAttachmentState, in this class, enables the button again.
        this.assignHistoryServiceButton.setEnabled(false);
        AddAttachmentCustomView addAttachmentCustomView = new AddAttachmentCustomView(this);
        addAttachmentCustomView.setRemoveButtonFileVisibility(true);
        addAttachmentCustomView.setVisibilityEditFileNameLayout(false);
        addAttachmentCustomView.setUploadProgressBarVisibility(false);
        addAttachmentCustomView.setAttachmentFileName(assetPhotoItem.localPath);
        addAttachmentCustomView.setOnRemoveButtonListener(new RemoveAttachmentClickListener(this, addAttachmentCustomView, assetPhotoItem));
        addAttachmentCustomView.setOnCancelUploadListener(new CancelUploadClickListener(this, addAttachmentCustomView, assetPhotoItem));
        addAttachmentCustomView.getDisplayNameView().setTextChangedListener(new DescriptionChangeListener(assetPhotoItem));
        // For a path that is already tracked, the maps keep the first item and view; the new row
        // still gets its listeners and the upload below.
        if (!this.attachmentItems.containsKey(assetPhotoItem.localPath)) {
            this.attachmentItems.put(assetPhotoItem.localPath, assetPhotoItem);
            this.attachmentViews.put(assetPhotoItem.localPath, addAttachmentCustomView);
        }
        // The BehaviorRelay keeps this latest value, so later subscribers also see that the
        // attachments changed.
        this.attachmentsChangedRelay.accept(true);
        Disposable disposable = assetPhotoItem.uploadSubscription;
        if (disposable != null) {
            // A subscription that is not yet disposed means the upload is still running.
            if (!disposable.isDisposed()) {
                addAttachmentCustomView.setUploadProgressBarVisibility(true);
            } else if (!TextUtils.isEmpty(assetPhotoItem.remoteUrl)) {
                String str2 = assetPhotoItem.remoteUrl;
                addAttachmentCustomView.setFileUploadErrorViewVisibility(true);
                addAttachmentCustomView.setUploadProgressBarVisibility(false);
                addAttachmentCustomView.setVisibilityEditFileNameLayout(false);
                addAttachmentCustomView.setFileUploadErrorText(str2);
                addAttachmentCustomView.setOnCancelUploadListener(new AssignAttachmentClickListener(this, addAttachmentCustomView, assetPhotoItem));
            } else {
                // A finished upload with no remoteUrl is shown in its uploaded state.
                showUploadedAttachment(addAttachmentCustomView, assetPhotoItem);
            }
        } else {
            addAttachmentCustomView.setUploadProgressBarVisibility(true);
            // The request code picks the source: 4 takes the camera branch below, 2 and 5 fall
            // through to the URI upload, and any other code returns with only the progress bar
            // showing.
            if (i != 2) {
                // request 4 returns a camera capture
                if (i == 4) {
                    this.cameraImageUploaded = true;
                    Bitmap bitmap = null;
                    try {
                        bitmap = CommonExtensionsKt.loadScaledBitmap(this, this.historyFragment.cameraImageUri);
                    } catch (Exception e) {
                        // the upload goes on without a bitmap
                    }
                    AttachmentUploadObserver attachmentUploadObserver = new AttachmentUploadObserver(this, assetPhotoItem, addAttachmentCustomView);
                    this.attachmentLoader.uploadBitmap(this, bitmap).observeOn(AndroidSchedulers.mainThread()).subscribe(attachmentUploadObserver);
                    return;
                } else if (i != 5) {
                    return;
                }
            }
            // For codes 2 and 5 the intent must be non-null, because its data URI is what gets
            // uploaded.
            Uri data = intent.getData();
            AttachmentUploadObserver attachmentUploadObserver2 = new AttachmentUploadObserver(this, assetPhotoItem, addAttachmentCustomView);
            this.attachmentLoader.uploadFromUri(this, data).observeOn(AndroidSchedulers.mainThread()).subscribe(attachmentUploadObserver2);
        }
    }

    /**
     * Reads the service, asset and mode from the extras. It then compares SERVICE_TYPE_IDENTIFIER,
     * ignoring case, with three string resources: the complete, edit-history and edit-upcoming
     * modes add the fragment at once, and any other value first loads the service's attachments
     * and hands them to an AssignHistoryLoadObserver. With no extras the activity finishes.
     */
    public final void handleIntentExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.serviceItem = (ServiceItem) extras.getParcelable("SERVICE_ITEM_DATA");
            this.assetId = extras.getInt("ASSET_ID_VALUE");
            this.serviceTypeIdentifier = extras.getString("SERVICE_TYPE_IDENTIFIER", "");
            this.serviceTypeName = extras.getString("serviceType");
            this.isFromService = extras.getBoolean("IS_FROM_SERVICE", false);
            // SERVICE_ITEM_DATA is required, since getServiceAttachments is called on it without a
            // null check.
            List list = this.serviceItem.getServiceAttachments();
            if (list != null) {
                this.attachmentCount += list.size();
            }
            if (this.serviceTypeIdentifier.equalsIgnoreCase(getString(R.string.add_asset_complete))) {
                // The complete mode and the default assign mode reset the cost currency to
                // defaultComment; both edit modes keep the item's own value.
                this.serviceItem.setCostCurrency(this.defaultComment);
                configureServiceScreen(getString(R.string.title_complete_services), getString(R.string.complete_service_button));
            } else if (this.serviceTypeIdentifier.equalsIgnoreCase(getString(R.string.edit_history_service))) {
                configureServiceScreen(getString(R.string.edit_service_title), getString(R.string.edit_service_assign_button));
            } else if (this.serviceTypeIdentifier.equalsIgnoreCase(getString(R.string.edit_upcoming_service))) {
                configureServiceScreen(getString(R.string.edit_service_title), getString(R.string.edit_service_assign_button));
            } else {
                this.serviceItem.setCostCurrency(this.defaultComment);
                this.assignHistoryServiceButton.setText(getString(R.string.select_service_assign_button));
                getSimpleActionBar().setTitle(R.string.assign_service_title);
                showProgressBar();
                this.serviceUseCase.getServiceAttachments(this.serviceItem.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AssignHistoryLoadObserver(this));
            }
        } else {
            finish();
        }
    }

    /**
     * Replaces the service_fragment container with a new ServiceHistoryFragment that carries the
     * service item, the mode and the tenant timezone. It keeps the fragment in historyFragment,
     * which is later used for the camera URI and for attachment removal.
     */
    public final void addServiceFragment() {
        ServiceItem serviceItem = this.serviceItem;
        String serviceTypeIdentifier = this.serviceTypeIdentifier;
        String tenantTimezoneId = this.tenantTimezoneId;
        ServiceHistoryFragment fragment = new ServiceHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SERVICE_ITEM_DATA", serviceItem);
        bundle.putString("SERVICE_TYPE_IDENTIFIER", serviceTypeIdentifier);
        bundle.putString("TENANT_TIMEZONE_ID", tenantTimezoneId);
        fragment.setArguments(bundle);
        this.historyFragment = fragment;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.service_fragment, this.historyFragment, null);
        // commit only schedules the transaction, so the presenter and tracker below are set before
        // the fragment is attached.
        transaction.commit();
        ServiceHistoryFragment historyFragment = this.historyFragment;
        DownloadTask tracker = this.tracker;
        AnalyticsTracker analyticsProvider = getAnalyticsProvider();
        historyFragment.attachmentPresenter = tracker;
        historyFragment.analyticsTracker = analyticsProvider;
    }

    /**
     * Opens SelectServiceActivity for the same asset with the given flags. When serviceTypeName is
     * present it must hold a decimal integer, because Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    public void startSelectService(int i) {
        Intent intent = new Intent(this, SelectServiceActivity.class);
        intent.putExtra("assetId", this.assetId);
        String str = this.serviceTypeName;
        if (str != null) {
            intent.putExtra("serviceType", Integer.parseInt(str));
        }
        intent.putExtra("IS_FROM_SERVICE", this.isFromService);
        intent.setFlags(i);
        startActivity(intent);
    }

    /**
     * Clears the row, disposes its upload if it is still running, and drops the path from both
     * maps. If the file had been uploaded, it also removes the first attachment with the same file
     * name from the fragment's service item.
     */
    public final void removeAttachmentView(LinearLayoutCompat linearLayoutCompat, AssetPhotoItem assetPhotoItem) {
        linearLayoutCompat.removeAllViews();
        Disposable disposable = assetPhotoItem.uploadSubscription;
        if (!(disposable == null || disposable.isDisposed())) {
            assetPhotoItem.uploadSubscription.dispose();
        }
        // This is computed before the removal, because the separator is hidden only when the
        // removed row was the first entry in attachmentViews.
        boolean wasFirst = !this.attachmentViews.isEmpty() && linearLayoutCompat == this.attachmentViews.values().iterator().next();
        this.attachmentViews.remove(assetPhotoItem.localPath);
        this.attachmentItems.remove(assetPhotoItem.localPath);
        AssetAttachment assetAttachment = this.uploadedServiceItems.get(assetPhotoItem.localPath);
        if (assetAttachment != null) {
            ServiceHistoryFragment fragment = this.historyFragment;
            String fileName = assetAttachment.getFileName();
            List list = fragment.serviceItem.getServiceAttachments();
            if (list != null) {
                AssetAttachment match = null;
                for (AssetAttachment attachment : (List<AssetAttachment>) list) {
                    if (attachment.getFileName().equals(fileName)) {
                        match = attachment;
                        break;
                    }
                }
                fragment.serviceItem.getServiceAttachments().remove(match);
            }
            this.uploadedServiceItems.remove(assetPhotoItem.localPath);
        }
        if (wasFirst) {
            findViewById(R.id.attachmentSepratorView).setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation before removing; the file's local path fills the message, and only the
     * positive button has an action, the UploadCompleteAction.
     */
    public final void showRemoveAttachmentDialog(AddAttachmentCustomView addAttachmentCustomView, AssetPhotoItem assetPhotoItem) {
        CallToActionDialog callToActionDialog = new CallToActionDialog(this, R.string.remove_attachment_title, getString(R.string.remove_attachment_message, new Object[]{assetPhotoItem.localPath}));
        callToActionDialog.setPositiveButtonTextAndAction(R.string.remove_attachment_button, new UploadCompleteAction(this, addAttachmentCustomView, assetPhotoItem));
        callToActionDialog.setNegativeButtonText(R.string.cancel);
        callToActionDialog.show();
    }

    /**
     * List.remove(Object) drops only the first occurrence, so a path listed twice would stay
     * pending once more.
     */
    public final void removePendingUpload(String str) {
        if (this.pendingUploads.contains(str)) {
            this.pendingUploads.remove(str);
        }
    }

    /**
     * Switches the row to its uploaded state, with the display name shown from the caption and the
     * remove button hidden, and takes the path off pendingUploads so that it no longer blocks the
     * assign button at the next refresh.
     */
    public final void showUploadedAttachment(AddAttachmentCustomView addAttachmentCustomView, AssetPhotoItem assetPhotoItem) {
        addAttachmentCustomView.setUploadProgressBarVisibility(false);
        addAttachmentCustomView.setUploadProgressBarVisibility(false);
        addAttachmentCustomView.setVisibilityEditFileNameLayout(true);
        addAttachmentCustomView.setRemoveButtonFileVisibility(false);
        addAttachmentCustomView.setFileUploadErrorViewVisibility(false);
        addAttachmentCustomView.setDisplayFileName(assetPhotoItem.caption);
        removePendingUpload(assetPhotoItem.localPath);
    }

    /**
     * Used by the complete and edit modes; it sets the button text and the title, then adds the
     * fragment.
     */
    public final void configureServiceScreen(String str, String str2) {
        this.assignHistoryServiceButton.setText(str2);
        getSimpleActionBar().setTitle(str);
        addServiceFragment();
    }

    /**
     * Any result that carries a data URI becomes an attachment keyed by its display name, whatever
     * the result code. A name that is already attached disables the assign button and opens a
     * replace dialog. A result without a URI is handled only for request 4 with RESULT_OK, and the
     * image is taken from the fragment's cameraImageUri.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            String displayName = CommonExtensionsKt.getDisplayName(data, this);
            AssetPhotoItem assetPhotoItem = new AssetPhotoItem(displayName, data);
            if (this.attachmentItems.containsKey(displayName)) {
                this.assignHistoryServiceButton.setEnabled(false);
                if (this.attachmentViews != null) {
                    CallToActionDialog callToActionDialog = new CallToActionDialog(this, getString(R.string.attachments_alert_replace_header_txt, new Object[]{assetPhotoItem.localPath}), R.string.attachments_alert_replace_body_txt);
                    // Only the negative button has an action, which replaces the file through
                    // AssignHistoryUploadAction; the positive button has no action attached.
                    callToActionDialog.setPositiveButtonText(R.string.add_attachments_alert_replace_discard);
                    callToActionDialog.setNegativeButtonTextAndAction(R.string.attachments_alert_replace_btn_txt, new AssignHistoryUploadAction(this, assetPhotoItem, i, intent));
                    callToActionDialog.show();
                }
            } else {
                addAttachment(assetPhotoItem, i, intent);
            }
        } else if (i2 == -1 && i == 4) {
            Uri uri = this.historyFragment.cameraImageUri;
            addAttachment(new AssetPhotoItem(CommonExtensionsKt.getDisplayName(uri, this), uri), i, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // From the service flow, SelectServiceActivity is brought back on top before this screen
        // finishes; in every case the screen finishes.
        if (this.isFromService) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            startSelectService(603979776);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_service_layout);
        ComponentMarker componentMarker = ((LandaliaApplication) getApplicationContext()).appComponent;
        AppComponent.PlaybackComponent component = (AppComponent.PlaybackComponent) ((AppComponent) componentMarker).createPlaybackComponent(new FeatureModule());
        this.attachmentLoader = component.playbackPresenterProvider.get();
        this.serviceUseCase = component.playbackDetailsPresenterProvider.get();
        this.tracker = ((AppComponent) componentMarker).downloadTaskProvider.get();
        getSimpleActionBar().setTitle(R.string.title_complete_services);
        ButterKnife.bind(this, getWindow().getDecorView());
        // This is subscribed before attachmentViews and the relay are created; observeOn the main
        // thread delays delivery until onCreate has returned and both exist.
        this.serviceUseCase.getUser().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AssignHistoryDetailsObserver(this));
        this.attachmentViews = new LinkedHashMap();
        this.attachmentsChangedRelay = BehaviorRelay.createDefault(Boolean.FALSE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentExtras(intent);
    }

    @Override
    public void onPause() {
        // The picture directory is cleared only when the activity is finishing, so its files
        // survive an ordinary pause.
        super.onPause();
        if (isFinishing()) {
            CommonExtensionsKt.clearPictureDirectory(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        int i3 = 0;
        int i4 = 0;
        if (i == 0) {
            PermissionUtils.verifyPermissions(iArr);
        } else if (i == 1) {
            if (!PermissionUtils.verifyPermissions(iArr)) {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, UserAlertSettingsTypeModel.requestOnePermissions)) {
                    checkPermissions(this.viewGroup);
                } else {
                    getSnackBarView().showWithDuration(this.viewGroup, getString(R.string.permission_rationale), 0);
                }
            }
        } else if (i == 2 && !PermissionUtils.verifyPermissions(iArr)) {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, UserAlertSettingsTypeModel.requestTwoPermissions)) {
                checkPermissions(this.viewGroup);
            } else {
                getSnackBarView().showWithDuration(this.viewGroup, getString(R.string.permission_rationale), 0);
            }
        }
        // the result is passed on only when every permission was granted
        int length = iArr.length;
        // 0 is PERMISSION_GRANTED. For example, [0, 0] notifies and [0, -1] does not. An empty
        // array (an interrupted request) does not notify.
        while (true) {
            if (i3 >= length) {
                i4 = length > 0 ? 1 : 0;
                break;
            } else if (iArr[i3] != 0) {
                break;
            } else {
                i3++;
            }
        }
        if (i4 != 0) {
            this.permissionHandler.notifyResult(i);
        }
    }
}
