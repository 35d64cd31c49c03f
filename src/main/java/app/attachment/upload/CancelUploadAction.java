/*
 * Dialog callback that stops one pending upload. It takes the item's upload subscription out of
 * the activity's disposables and removes the card. It then records the local path in
 * pendingRemovalKey, drops the pending upload under that key and refreshes the attachment state.
 */
package app.attachment.upload;

import app.asset.add.repository.AssetPhotoItem;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;
import ui.design.dialog.listener.DialogCallback;

/**
 * Cancels an in-flight attachment upload and removes its card from the form.
 */
public final class CancelUploadAction implements DialogCallback {
    public final AssignHistoryServiceActivity activity;
    public final AssetPhotoItem attachment;
    public final AddAttachmentCustomView attachmentView;

    public CancelUploadAction(AssignHistoryServiceActivity activity,
                       AssetPhotoItem attachment,
                       AddAttachmentCustomView attachmentView) {
        this.activity = activity;
        this.attachment = attachment;
        this.attachmentView = attachmentView;
    }

    @Override
    public void onAction() {
        io.reactivex.disposables.Disposable uploadSubscription = attachment.uploadSubscription;
        activity.disposables.remove(uploadSubscription);
        activity.removeAttachmentView(attachmentView, attachment);
        // pendingRemovalKey is shared activity state, set here before removePendingUpload reads it
        // as its argument. A null localPath is stored and passed as is.
        activity.pendingRemovalKey = attachment.localPath;
        activity.removePendingUpload(activity.pendingRemovalKey);
        activity.refreshAttachmentState();
    }
}
