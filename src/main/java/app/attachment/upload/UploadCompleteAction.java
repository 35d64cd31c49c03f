/*
 * Dialog callback that, on confirmation, removes the given card, drops the pending upload keyed by
 * the item's local path and refreshes the activity's attachment state.
 */
package app.attachment.upload;

import app.asset.add.repository.AssetPhotoItem;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;
import ui.design.dialog.listener.DialogCallback;

/**
 * Removes the attachment card and its pending upload state.
 */
public final class UploadCompleteAction implements DialogCallback {
    public final AssignHistoryServiceActivity activity;
    public final AddAttachmentCustomView attachmentView;
    public final AssetPhotoItem attachment;

    public UploadCompleteAction(AssignHistoryServiceActivity activity,
                         AddAttachmentCustomView attachmentView,
                         AssetPhotoItem attachment) {
        this.activity = activity;
        this.attachmentView = attachmentView;
        this.attachment = attachment;
    }

    @Override
    public void onAction() {
        activity.removeAttachmentView(attachmentView, attachment);
        // Unlike CancelUploadAction, this touches neither the upload subscription nor
        // pendingRemovalKey. It passes the local path straight to removePendingUpload.
        activity.removePendingUpload(attachment.localPath);
        // The state is refreshed last, once both the card and the pending entry are gone.
        activity.refreshAttachmentState();
    }
}
