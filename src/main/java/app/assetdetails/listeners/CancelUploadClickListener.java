/*
 * Click handler that asks for confirmation before cancelling an attachment upload. It shows a
 * two-button dialog. The positive cancel-upload button runs AttachmentUploadRetryAction, which
 * ends loading and removes the attachment. The negative continue-upload button has only its text
 * set.
 */
package app.assetdetails.listeners;

import android.view.View;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

import app.asset.add.repository.AssetPhotoItem;
import design.dialog.dialogvariant.CallToActionDialog;

public final class CancelUploadClickListener implements View.OnClickListener {

    public final AddAttachmentsViewAdapter e;
    public final AddAttachmentCustomView f;
    public final AssetPhotoItem g;

    public CancelUploadClickListener(AddAttachmentsViewAdapter addAttachmentsViewAdapter, AddAttachmentCustomView addAttachmentCustomView, AssetPhotoItem assetPhotoItem) {
        this.e = addAttachmentsViewAdapter;
        this.f = addAttachmentCustomView;
        this.g = assetPhotoItem;
    }

    @Override
    public final void onClick(View view) {
        AddAttachmentsViewAdapter addAttachmentsViewAdapter = this.e;
        AddAttachmentCustomView addAttachmentCustomView = this.f;
        AssetPhotoItem assetPhotoItem = this.g;

        CallToActionDialog callToActionDialog = new CallToActionDialog(addAttachmentsViewAdapter.activity, R.string.cancel_upload_dialog_title, R.string.cancel_upload_dialog_message);
        // The action is built from the same adapter, item and view this listener holds, in the
        // adapter, item, view order its constructor expects.
        callToActionDialog.setPositiveButtonTextAndAction(R.string.cancel_upload, new AttachmentUploadRetryAction(addAttachmentsViewAdapter, assetPhotoItem, addAttachmentCustomView));
        // No action is attached to the negative button, so choosing it leaves the upload and its
        // subscription untouched.
        callToActionDialog.setNegativeButtonText(R.string.continue_upload);
        callToActionDialog.show();
    }
}
