/*
 * Click handler for one attachment card while it uploads. Each click builds a CallToActionDialog
 * asking whether to cancel. Its positive button runs a CancelUploadAction for the same activity,
 * item and card, and its negative button gets only text, no action.
 */
package app.attachment.upload;

import android.view.View;

import app.asset.add.repository.AssetPhotoItem;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;
import design.dialog.dialogvariant.CallToActionDialog;

/**
 * Shows the cancel-upload confirmation for the clicked attachment.
 */
public final class CancelUploadClickListener implements View.OnClickListener {
    public final AssignHistoryServiceActivity activity;
    public final AddAttachmentCustomView attachmentView;
    public final AssetPhotoItem attachment;

    public CancelUploadClickListener(AssignHistoryServiceActivity activity,
                              AddAttachmentCustomView attachmentView,
                              AssetPhotoItem attachment) {
        this.activity = activity;
        this.attachmentView = attachmentView;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        CallToActionDialog cancelUploadDialog = new CallToActionDialog(activity,
                R.string.cancel_upload_dialog_title,
                R.string.cancel_upload_dialog_message);
        // The action is created here but runs only if the positive button is chosen, so the click
        // itself cancels nothing.
        cancelUploadDialog.setPositiveButtonTextAndAction(R.string.cancel_upload,
                new CancelUploadAction(activity, attachment, attachmentView));
        cancelUploadDialog.setNegativeButtonText(R.string.continue_upload);
        cancelUploadDialog.show();
    }
}
