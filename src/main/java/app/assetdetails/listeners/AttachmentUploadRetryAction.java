/*
 * Dialog action that abandons one attachment upload. It ends loading for the item's stored
 * subscription, removes the attachment's view and item from the adapter, and updates the add
 * button. CancelUploadClickListener attaches it to the positive button of its cancel-upload
 * dialog.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

import app.asset.add.repository.AssetPhotoItem;
import ui.design.dialog.listener.DialogCallback;

public final class AttachmentUploadRetryAction implements DialogCallback {

    public final AddAttachmentsViewAdapter a;
    public final AssetPhotoItem b;
    public final AddAttachmentCustomView c;

    public AttachmentUploadRetryAction(AddAttachmentsViewAdapter addAttachmentsViewAdapter, AssetPhotoItem assetPhotoItem, AddAttachmentCustomView addAttachmentCustomView) {
        this.a = addAttachmentsViewAdapter;
        this.b = assetPhotoItem;
        this.c = addAttachmentCustomView;
    }

    @Override
    public final void onAction() {
        AddAttachmentsViewAdapter addAttachmentsViewAdapter = this.a;
        AssetPhotoItem assetPhotoItem = this.b;
        AddAttachmentCustomView addAttachmentCustomView = this.c;

        // Uses the subscription that AttachmentUploadObserver.onSubscribe saved on the item, and
        // ends loading before the view and item are removed.
        addAttachmentsViewAdapter.activity.onLoadingFinished(assetPhotoItem.uploadSubscription);
        addAttachmentsViewAdapter.removeAttachmentView(addAttachmentCustomView, assetPhotoItem);
        addAttachmentsViewAdapter.updateAddButton();
    }
}
