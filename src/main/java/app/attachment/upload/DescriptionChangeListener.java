/*
 * Text result callback that copies each result into the photo item's caption field.
 */
package app.attachment.upload;

import app.asset.add.repository.AssetPhotoItem;
import app.ui.textarea.ResultCallback;

/**
 * Stores attachment description edits on the photo item.
 */
public final class DescriptionChangeListener implements ResultCallback {
    public final AssetPhotoItem attachment;

    public DescriptionChangeListener(AssetPhotoItem attachment) {
        this.attachment = attachment;
    }

    @Override
    public void onResult(String result, boolean success) {
        // The success flag is ignored, and null or empty text is stored as given.
        attachment.caption = result;
    }
}
