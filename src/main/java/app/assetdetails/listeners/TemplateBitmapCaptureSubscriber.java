/*
 * Handles a captured bitmap for the asset image, taking one of two paths on isOfflineMode(). When
 * it returns true, the bitmap is parked in PendingImage, the uploading state is shown and the
 * bitmap is uploaded with an AssetTemplateUploadObserver. When it returns false, the image is
 * shown at once, an AssetImageUpdateTask is posted, and the bitmap is stored in the data model as
 * JPEG bytes. Both paths end with a presenter refresh; an error restores the add-image
 * placeholder.
 */
package app.assetdetails.listeners;

import android.graphics.Bitmap;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

import app.asset.add.repository.AssetInfo;
import addasset.response.PendingImage;
import app.document.model.DocumentInfo;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.ByteArrayOutputStream;

public class TemplateBitmapCaptureSubscriber extends DisposableSingleObserver<Bitmap> {
    public final AssetDetailsViewAdapter f;

    public TemplateBitmapCaptureSubscriber(AssetDetailsViewAdapter assetDetailsViewAdapter) {
        this.f = assetDetailsViewAdapter;
    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull Bitmap bitmap) {
        if (this.f.activity.isOfflineMode()) {
            PendingImage.INSTANCE.setBitmap(bitmap);
            PendingImage.INSTANCE.setUri(null);
            AssetDetailsViewAdapter.showUploadingState(this.f);
            this.f.activity.uploadImageBitmap(bitmap, new AssetTemplateUploadObserver(this.f));
        } else {
            // Offline: keep the image as JPEG bytes in the data model
            this.f.showImageLoaded();
            // The update task runs on the UI handler 1000 ms, about one second, later.
            this.f.uiHandler.postDelayed(new AssetImageUpdateTask(this.f, bitmap), 1000);
            AssetInfo assetDataModel = this.f.activity.getAssetDataModel();
            byte[] imageBytes;
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting; a null bitmap instead stores a document
                // with null bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                imageBytes = stream.toByteArray();
            } else {
                imageBytes = null;
            }
            assetDataModel.setUploadedImage(new DocumentInfo(imageBytes, null));
            // The camera image Uri is copied to the activity only on this path.
            this.f.activity.imageUri = this.f.cameraImageUri;
        }
        this.f.presenter.onRefresh();
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable th) {
        this.f.showAddImagePlaceholder();
    }
}
