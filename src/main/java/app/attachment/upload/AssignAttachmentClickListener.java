/*
 * Click handler tied to one attachment card. It holds the activity, the card view and the card's
 * photo item. On any click it hands that card and item to the activity's
 * showRemoveAttachmentDialog, so each card needs its own instance built with its own view and
 * item.
 */
package app.attachment.upload;

import android.view.View;

import app.asset.add.repository.AssetPhotoItem;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

/**
 * Passes the clicked attachment to the activity, which shows the remove attachment dialog.
 */
public final class AssignAttachmentClickListener implements View.OnClickListener {
    public final AssignHistoryServiceActivity activity;
    public final AddAttachmentCustomView attachmentView;
    public final AssetPhotoItem attachment;

    public AssignAttachmentClickListener(AssignHistoryServiceActivity activity,
                                  AddAttachmentCustomView attachmentView,
                                  AssetPhotoItem attachment) {
        this.activity = activity;
        this.attachmentView = attachmentView;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is ignored, and the stored card is passed instead.
        activity.showRemoveAttachmentDialog(attachmentView, attachment);
    }
}
