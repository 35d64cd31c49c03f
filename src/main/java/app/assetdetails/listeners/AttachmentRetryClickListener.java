/*
 * Click handler bound to one attachment view and its item. A click only asks the adapter to
 * confirm removing that attachment, so nothing is retried or removed here directly.
 */
package app.assetdetails.listeners;

import android.view.View;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

import app.asset.add.repository.AssetPhotoItem;

public final class AttachmentRetryClickListener implements View.OnClickListener {

    public final AddAttachmentsViewAdapter e;
    public final AddAttachmentCustomView f;
    public final AssetPhotoItem g;

    public AttachmentRetryClickListener(AddAttachmentsViewAdapter addAttachmentsViewAdapter, AddAttachmentCustomView addAttachmentCustomView, AssetPhotoItem assetPhotoItem) {
        this.e = addAttachmentsViewAdapter;
        this.f = addAttachmentCustomView;
        this.g = assetPhotoItem;
    }

    @Override
    public final void onClick(View view) {
        // Passes the stored view and item so the adapter acts on exactly this attachment.
        this.e.confirmRemoveAttachment(this.f, this.g);
    }
}
