/*
 * Dialog action that removes one attachment's view and item from the adapter and then updates the
 * add button.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

import app.asset.add.repository.AssetPhotoItem;
import ui.design.dialog.listener.DialogCallback;

public final class AttachmentClearAction implements DialogCallback {
    public final AddAttachmentsViewAdapter a;
    public final AddAttachmentCustomView b;
    public final AssetPhotoItem c;

    public AttachmentClearAction(AddAttachmentsViewAdapter addAttachmentsViewAdapter, AddAttachmentCustomView addAttachmentCustomView, AssetPhotoItem assetPhotoItem) {
        this.a = addAttachmentsViewAdapter;
        this.b = addAttachmentCustomView;
        this.c = assetPhotoItem;
    }

    @Override
    public final void onAction() {
        this.a.removeAttachmentView(this.b, this.c);
        // Runs after the removal, so updateAddButton sees the adapter state without this
        // attachment.
        this.a.updateAddButton();
    }
}
