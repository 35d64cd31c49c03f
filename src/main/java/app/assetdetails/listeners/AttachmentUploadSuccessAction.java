/*
 * Dialog action that rebuilds one attachment's row. It removes the existing view, looked up in
 * attachmentViews by the item's local path, and then adds a fresh view for the same item.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;

import app.asset.add.repository.AssetPhotoItem;
import ui.design.dialog.listener.DialogCallback;

public final class AttachmentUploadSuccessAction implements DialogCallback {

    public final AddAttachmentsViewAdapter a;
    public final AssetPhotoItem b;

    public AttachmentUploadSuccessAction(AddAttachmentsViewAdapter addAttachmentsViewAdapter, AssetPhotoItem assetPhotoItem) {
        this.a = addAttachmentsViewAdapter;
        this.b = assetPhotoItem;
    }

    @Override
    public final void onAction() {
        AddAttachmentsViewAdapter addAttachmentsViewAdapter = this.a;
        AssetPhotoItem assetPhotoItem = this.b;
        // The view map is keyed by localPath, so an item whose path has no view passes null here.
        addAttachmentsViewAdapter.removeAttachmentView(addAttachmentsViewAdapter.attachmentViews.get(assetPhotoItem.localPath), assetPhotoItem);
        this.a.addAttachmentView(this.b);
    }
}
