/*
 * Click listener that holds one attachment view and its photo item. A click hands both to the
 * attachments adapter's confirmRemoveAttachment.
 */
package app.assetdetails.listeners;

import android.view.View;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

import app.asset.add.repository.AssetPhotoItem;

public final class AttachmentClickListener implements View.OnClickListener {

    public final AddAttachmentsViewAdapter adapter;

    public final AddAttachmentCustomView attachmentView;

    public final AssetPhotoItem attachmentState;

    public AttachmentClickListener(AddAttachmentsViewAdapter adapter,
                                   AddAttachmentCustomView attachmentView,
                                   AssetPhotoItem attachmentState) {
        this.adapter = adapter;
        this.attachmentView = attachmentView;
        this.attachmentState = attachmentState;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is removed in this method; the adapter's confirmation step receives the stored
        // view and item that identify what to remove.
        adapter.confirmRemoveAttachment(attachmentView, attachmentState);
    }
}
