/*
 * Builds and maintains the attachment section of the asset form. createView inflates the section,
 * binds its views, shows template attachments as fixed rows and re-adds the attachments already
 * held in the activity's addAssetComponent.assetImages map. Picking a file goes through
 * openFilePicker, an optional storage-permission round trip back through notifyResult, and then
 * onActivityResult, which turns the chosen URI into an AssetPhotoItem and passes it to
 * addAttachmentView. That map and attachmentViews are both keyed by the item's localPath and are
 * changed together by addAttachmentView and removeAttachmentView, and adding a row ends by
 * refreshing the add button, which is disabled from 20 attachments on.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import app.addasset.ui.ResultListener;
import app.asset.add.repository.AssetPhotoItem;
import addasset.response.ActivityResultListener;
import addasset.response.Permissions;
import app.assetdetails.listeners.AssetFilter;
import app.assetdetails.listeners.AttachmentClearAction;
import app.assetdetails.listeners.AttachmentClickListener;
import app.assetdetails.listeners.AttachmentFileManagerClickListener;
import app.assetdetails.listeners.AttachmentNameListener;
import app.assetdetails.listeners.AttachmentRetryClickListener;
import app.assetdetails.listeners.AttachmentUploadObserver;
import app.assetdetails.listeners.AttachmentUploadSuccessAction;
import app.assetdetails.listeners.CancelUploadClickListener;
import design.dialog.dialogvariant.CallToActionDialog;
import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem;
import app.assets.errors.ValidationError;
import io.reactivex.disposables.Disposable;
import permissions.dispatcher.PermissionUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddAttachmentsViewAdapter implements ResultListener, AssetFilter, ActivityResultListener {

    @BindView(R.id.rlAddAttachment) public RelativeLayout addAttachment;
    @BindView(R.id.addAttachmentText) public AppCompatTextView addAttachmentText;
    @BindView(R.id.attachmentRootLayout) public LinearLayoutCompat mainLinearLayout;

    /**
     * Row views keyed by localPath in insertion order; removeAttachmentView relies on that order
     * to tell whether the removed row is the first one. Template rows from createView are never
     * entered here.
     */
    public Map<String, LinearLayoutCompat> attachmentViews;
    public final FillAssetDetailsActivity activity;
    /**
     * Starts as false and, within this class, only ever receives true, once for each row added by
     * addAttachmentView.
     */
    public BehaviorRelay<Boolean> visibilityRelay;

    public AddAttachmentsViewAdapter(FillAssetDetailsActivity activity) {
        this.activity = activity;
        this.visibilityRelay = BehaviorRelay.createDefault(false);
        attachmentViews = new LinkedHashMap<>();
    }

    public View createView(ViewGroup viewGroup) {
        View view = activity.getLayoutInflater().inflate(R.layout.asset_detail_attachment, viewGroup, false);
        // Binding has to happen before any bound field is used below; it fills addAttachment,
        // addAttachmentText and mainLinearLayout from the inflated layout.
        ButterKnife.bind(this, view);

        ExistingTemplateDetailsParcelableItem templateInfo = activity.getTemplateInfo();
        // Template attachments become display-only rows: they get no listeners and are not put in
        // assetImages or attachmentViews, so they do not count toward the 20-attachment limit.
        if (templateInfo != null && templateInfo.getAttachments() != null && !templateInfo.getAttachments().isEmpty()) {
            List<AssetAttachment> attachments = templateInfo.getAttachments();
            for (AssetAttachment attachment: attachments) {
                AddAttachmentCustomView customView = new AddAttachmentCustomView(activity);
                customView.setRemoveButtonFileVisibility(true);
                customView.setVisibilityEditFileNameLayout(false);
                customView.setUploadProgressBarVisibility(false);
                customView.setAttachmentFileName(attachment.getFileName());
                customView.setDisplayName(attachment.getDisplayName());
                mainLinearLayout.addView(customView);
            }
        }
        updateAddButton();

        // Rebuilds rows for items already kept in the component. Their keys are already in the
        // map, so addAttachmentView adds the row and applies their upload state but skips both
        // puts, leaving these rows out of attachmentViews.
        Map<String, AssetPhotoItem> existingAttachments = activity.addAssetComponent.assetImages;
        for (Map.Entry<String, AssetPhotoItem> entry : existingAttachments.entrySet()) {
            this.addAttachmentView(entry.getValue());
        }
        addAttachment.setOnClickListener(new AttachmentFileManagerClickListener(this));
        return view;
    }

    public final void updateAddButton() {
        // With 19 stored attachments the button stays enabled and the 20th disables it. Offline,
        // only the look changes to the disabled background, grey text and white icon; the enabled
        // flag is not touched in that branch.
        if (activity.getOfflineSupport().isOnline()) {
            if (activity.addAssetComponent.assetImages.size() >= 20) {
                addAttachment.setEnabled(false);
                addAttachmentText.setTextColor(activity.getResources().getColor(R.color.color_FAFAFA));
                addAttachmentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_white, 0, 0, 0);
            } else {
                addAttachmentText.setTextColor(activity.getResources().getColor(R.color.black));
                addAttachmentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_enable, 0, 0, 0);
                addAttachment.setEnabled(true);
            }
        } else {
            addAttachment.setBackground(activity.getDrawable(R.drawable.button_disable_background));
            addAttachmentText.setTextColor(activity.getResources().getColor(R.color.color_FAFAFA));
            addAttachmentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_white, 0, 0, 0);
        }
    }

    public final void addAttachmentView(AssetPhotoItem item) {
        AddAttachmentCustomView customView = new AddAttachmentCustomView(activity);
        customView.setRemoveButtonFileVisibility(true);
        customView.setVisibilityEditFileNameLayout(false);
        customView.setUploadProgressBarVisibility(false);
        customView.setAttachmentFileName(item.localPath);
        // Listeners are wired before the upload state below is chosen; the failed-upload branch
        // later replaces the cancel listener.
        customView.setOnRemoveButtonListener(new AttachmentRetryClickListener(this, customView, item));
        customView.setOnCancelUploadListener(new CancelUploadClickListener(this, customView, item));
        customView.getDisplayNameView().setTextChangedListener(new AttachmentNameListener(item));
        Map<String, AssetPhotoItem> attachments = activity.addAssetComponent.assetImages;
        // A duplicate localPath keeps the first item and its registered view: the new row is still
        // added to the layout but is not tracked in attachmentViews. Example: re-adding a stored
        // item from createView finds its key and skips both puts.
        if (!attachments.containsKey(item.localPath)) {
            attachments.put(item.localPath, item);
            attachmentViews.put(item.localPath, customView);
        }

        mainLinearLayout.addView(customView);
        visibilityRelay.accept(true);

        // The upload state decides the row's look. A live subscription shows progress. A disposed
        // one with a non-empty remoteUrl shows that text as the upload error and switches the
        // cancel action to AttachmentClickListener. A disposed one with no remoteUrl shows the
        // editable name filled with the caption. With no subscription at all, the upload is
        // started here.
        Disposable imageUriSubscription = item.uploadSubscription;
        if (imageUriSubscription != null) {
            if (!imageUriSubscription.isDisposed()) {
                customView.setUploadProgressBarVisibility(true);
            } else if (!TextUtils.isEmpty(item.remoteUrl)) {
                String fileUploadFailedMsg = item.remoteUrl;
                customView.setFileUploadErrorViewVisibility(true);
                customView.setUploadProgressBarVisibility(false);
                customView.setVisibilityEditFileNameLayout(false);
                customView.setFileUploadErrorText(fileUploadFailedMsg);
                customView.setOnCancelUploadListener(new AttachmentClickListener(this, customView, item));
            } else {
                customView.setUploadProgressBarVisibility(false);
                customView.setUploadProgressBarVisibility(false);
                customView.setVisibilityEditFileNameLayout(true);
                customView.setRemoveButtonFileVisibility(false);
                customView.setFileUploadErrorViewVisibility(false);
                customView.setDisplayFileName(item.caption);
            }
        } else {
            customView.setUploadProgressBarVisibility(true);
            // The observer receives this adapter, the item and the row, so the upload result can
            // reach all three.
            activity.uploadImageUri(item.imageUri, new AttachmentUploadObserver(this, item, customView));
            customView.setUploadProgressBarVisibility(true);
        }
        // Runs after the put above, so the count includes the new item.
        updateAddButton();
    }

    /**
     * From Android 10 on, or with read permission, opens the system picker for any MIME type
     * under request code 1, which onActivityResult checks. Without it, this class registers for
     * the permission result and requests with code 8.
     */
    public final void openFilePicker() {
        boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            // Registered on the activity before the picker starts, so the result can be routed
            // back to onActivityResult here.
            activity.activityResultCallback = AddAttachmentsViewAdapter.this;
            activity.startActivityForResult(intent, 1);
        } else {
            activity.permissionCallback = AddAttachmentsViewAdapter.this;
            // If the permissions are already held, no request is sent and nothing is opened on
            // this call.
            if (!PermissionUtils.hasSelfPermissions(activity, Permissions.STORAGE_PERMISSIONS)) {
                ActivityCompat.requestPermissions(
                        activity,
                        Permissions.STORAGE_PERMISSIONS,
                        8
                );
            }
        }
    }

    public final void removeAttachmentView(LinearLayoutCompat linearLayoutCompat, AssetPhotoItem item) {
        // Empties the row's own children; the row itself stays in mainLinearLayout.
        linearLayoutCompat.removeAllViews();
        Disposable imageUriSubscription = item.uploadSubscription;
        // Stops an upload that is still running for this item.
        if (imageUriSubscription != null && !imageUriSubscription.isDisposed()) {
            imageUriSubscription.dispose();
        }
        // Computed before the remove below, because afterwards the first entry would be the next
        // row. The comparison is by identity with the first value in insertion order.
        boolean wasFirst = !attachmentViews.isEmpty() && linearLayoutCompat == attachmentViews.values().iterator().next();
        attachmentViews.remove(item.localPath);
        // Both maps lose the key, so a file with the same name can later be added again without
        // the replace dialog.
        activity.addAssetComponent.assetImages.remove(item.localPath);
        // The separator is part of the section (asset_detail_attachment), not of a row.
        if (wasFirst) {
            ((View) mainLinearLayout.getParent()).findViewById(R.id.attachmentSepratorView).setVisibility(View.GONE);
        }

        activity.refreshCompleteButton();
    }

    public final void confirmRemoveAttachment(AddAttachmentCustomView childLayout, AssetPhotoItem item) {
        // The message is formatted with the item's localPath. Only the positive button carries an
        // action, an AttachmentClearAction for this row and item; the negative button gets text
        // only.
        CallToActionDialog dialog = new CallToActionDialog(
                activity,
                R.string.remove_attachment_title,
                activity.getString(R.string.remove_attachment_message, item.localPath)
        );
        dialog.setPositiveButtonTextAndAction(
                R.string.remove_attachment_button,
                new AttachmentClearAction(this, childLayout, item)
        );
        dialog.setNegativeButtonText(R.string.cancel);
        dialog.show();
    }

    //Result
    @Override public void notifyResult(int permissionType) {
        openFilePicker();
    }

    //Activity Result
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1, the code openFilePicker uses, is handled.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) {
            return;
        }

        Uri fileUri = (data != null ? data.getData() : null);
        if (fileUri == null) {
            return;
        }

        String fileName = null;
        // The display name from the content provider becomes the item's localPath and map key; if
        // the query returns no cursor, the name stays null.
        Cursor cursor = activity.getContentResolver().query(fileUri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            fileName = cursor.getString(nameIndex);
            cursor.close();
        }

        AssetPhotoItem item = new AssetPhotoItem(fileName, fileUri);
        // A new name is added at once. An existing one opens a replace dialog whose positive
        // button carries text only, while the negative button runs AttachmentUploadSuccessAction
        // with the new item.
        if (!activity.addAssetComponent.assetImages.containsKey(fileName)) {
            this.addAttachmentView(item);
            return;
        }

        CallToActionDialog dialog = new CallToActionDialog(
                activity,
                activity.getString(R.string.attachments_alert_replace_header_txt, item.localPath),
                R.string.attachments_alert_replace_body_txt
        );

        dialog.setPositiveButtonText(R.string.add_attachments_alert_replace_discard);
        dialog.setNegativeButtonTextAndAction(
                R.string.attachments_alert_replace_btn_txt,
                new AttachmentUploadSuccessAction(this, item)
        );
        dialog.show();
    }

    /**
     * Always returns false, whatever error is passed.
     */
    @Override public boolean test(ValidationError validItem) {
        return false;
    }
}
