/*
 * Sends a loaded template bitmap for upload with a TemplateImageUploadObserver, and routes a load
 * failure to the adapter's template-image error handler.
 */
package app.assetdetails.listeners;

import android.graphics.Bitmap;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

import io.reactivex.observers.DisposableSingleObserver;

public class TemplateBitmapSubscriber extends DisposableSingleObserver<Bitmap> {
    public final AssetDetailsViewAdapter f;

    public TemplateBitmapSubscriber(AssetDetailsViewAdapter assetDetailsViewAdapter) {
        this.f = assetDetailsViewAdapter;
    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull Bitmap bitmap) {
        // A null bitmap starts no upload and changes no view.
        if (bitmap != null) {
            this.f.activity.uploadImageBitmap(bitmap, new TemplateImageUploadObserver(this.f));
        }
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable th) {
        AssetDetailsViewAdapter.onTemplateImageUploadError(this.f, th);
    }
}
