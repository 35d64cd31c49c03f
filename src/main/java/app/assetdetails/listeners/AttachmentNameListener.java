/*
 * Writes the text from a text-entry result callback into the attachment's caption and ignores the
 * boolean flag.
 */
package app.assetdetails.listeners;

import app.asset.add.repository.AssetPhotoItem;
import app.ui.textarea.ResultCallback;

public final class AttachmentNameListener implements ResultCallback {
    public final AssetPhotoItem a;

    public AttachmentNameListener(AssetPhotoItem assetPhotoItem) {
        this.a = assetPhotoItem;
    }

    @Override
    public final void onResult(String caption, boolean z) {
        this.a.caption = caption;
    }
}
