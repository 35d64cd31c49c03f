/*
 * Dialog callback that replaces an attachment card. On confirmation it removes the card stored
 * under the item's local path in the activity's attachmentViews. It then re-adds the item through
 * addAttachment, with the request code and result intent it was built with.
 */
package app.attachment.upload;

import android.content.Intent;

import app.asset.add.repository.AssetPhotoItem;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;
import ui.design.dialog.listener.DialogCallback;

/**
 * Removes the current view of the attachment and passes the attachment on with the activity result.
 */
public final class AssignHistoryUploadAction implements DialogCallback {
    public final AssignHistoryServiceActivity activity;
    public final AssetPhotoItem attachment;
    public final int requestCode;
    public final Intent data;

    public AssignHistoryUploadAction(AssignHistoryServiceActivity activity,
                              AssetPhotoItem attachment,
                              int requestCode,
                              Intent data) {
        this.activity = activity;
        this.attachment = attachment;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public void onAction() {
        String localPath = attachment.localPath;
        // Without a local path there is no key into attachmentViews, so nothing is removed or
        // added.
        if (localPath != null) {
            activity.removeAttachmentView(activity.attachmentViews.get(localPath), attachment);
            activity.addAttachment(attachment, requestCode, data);
        }
    }
}
