/*
 * Click handler tied to one attachment card. On any click it passes its stored card and photo item
 * to the activity's showRemoveAttachmentDialog, the same as AssignAttachmentClickListener.
 */
package app.attachment.upload;

import android.view.View;

import app.asset.add.repository.AssetPhotoItem;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

/**
 * Shows the remove attachment dialog for the clicked item.
 */
public final class RemoveAttachmentClickListener implements View.OnClickListener {
    public final AssignHistoryServiceActivity activity;
    public final AddAttachmentCustomView attachmentView;
    public final AssetPhotoItem attachment;

    public RemoveAttachmentClickListener(AssignHistoryServiceActivity activity,
                                  AddAttachmentCustomView attachmentView,
                                  AssetPhotoItem attachment) {
        this.activity = activity;
        this.attachmentView = attachmentView;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is not used; the card given at construction is passed instead, so
        // each card needs its own listener.
        activity.showRemoveAttachmentDialog(attachmentView, attachment);
    }
}
