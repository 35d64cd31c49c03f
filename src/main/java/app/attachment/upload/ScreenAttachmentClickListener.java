/*
 * Click handler tied to one attachment card that reaches the activity through an
 * AttachmentUploadObserver's activity field rather than holding the activity itself.
 */
package app.attachment.upload;

import android.view.View;

import app.asset.add.repository.AssetPhotoItem;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

/**
 * Passes the clicked attachment to the screen's activity, which shows the remove attachment dialog.
 */
public final class ScreenAttachmentClickListener implements View.OnClickListener {
    public final AttachmentUploadObserver screen;
    public final AddAttachmentCustomView attachmentView;
    public final AssetPhotoItem attachment;

    public ScreenAttachmentClickListener(AttachmentUploadObserver screen,
                                  AddAttachmentCustomView attachmentView,
                                  AssetPhotoItem attachment) {
        this.screen = screen;
        this.attachmentView = attachmentView;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // The activity is read at click time, so whatever activity the observer holds at that
        // moment receives the card and item.
        screen.activity.showRemoveAttachmentDialog(attachmentView, attachment);
    }
}
