/*
 * Binds one attachment and its 1-based row index to a click handler. The handler passes both to
 * the list view's requestDownload, which either starts the download or parks it until storage
 * permission is held.
 */
package asset.details.view.attachment;

import android.view.View;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;

public final class AttachmentClickListener implements View.OnClickListener {

    public final AttachmentListView listView;

    public final AssetAttachment attachment;

    public final int position;

    public AttachmentClickListener(AttachmentListView listView, AssetAttachment attachment, int position) {
        this.listView = listView;
        this.attachment = attachment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        listView.requestDownload(attachment, position);
    }
}
