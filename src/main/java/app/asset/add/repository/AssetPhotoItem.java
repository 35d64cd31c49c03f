/*
 * Tracks one asset photo from its local file through upload, with an optional caption.
 */
package app.asset.add.repository;

import android.net.Uri;

import app.document.model.DocumentInfo;
import io.reactivex.disposables.Disposable;

public class AssetPhotoItem {

    public Uri imageUri;
    public String localPath;
    public String remoteUrl;
    public DocumentInfo uploadedImage;
    public String caption;
    public Disposable uploadSubscription;

    /**
     * Only the local path and the URI are set here; every other field starts null.
     */
    public AssetPhotoItem(String localPath, Uri imageUri) {
        this.localPath = localPath;
        this.imageUri = imageUri;
    }
}
