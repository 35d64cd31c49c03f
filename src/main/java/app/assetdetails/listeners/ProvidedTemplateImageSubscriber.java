/*
 * Receives a bitmap for the provided template image and marks the asset image as edited. It swaps
 * the add-image prompt for the image view, shows the bitmap, starts its upload with a
 * TemplateImageUploadObserver, and then asks the presenter to refresh.
 */
package app.assetdetails.listeners;

import android.view.View;
import android.graphics.Bitmap;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

import io.reactivex.observers.DisposableSingleObserver;

public class ProvidedTemplateImageSubscriber extends DisposableSingleObserver<Bitmap> {
    public final AssetDetailsViewAdapter f;

    public ProvidedTemplateImageSubscriber(AssetDetailsViewAdapter assetDetailsViewAdapter) {
        this.f = assetDetailsViewAdapter;
    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull Bitmap bitmap) {
        this.f.activity.getAssetInfo().setImageEdited(true);
        this.f.llLandaliaProvidedTemplateAddImage.setVisibility(View.GONE);
        this.f.rlLandaliaProvidedTemplateImage.setVisibility(View.VISIBLE);
        this.f.ivLandaliaProvidedTemplateImage.setImageBitmap(bitmap);
        // The upload starts after the bitmap is shown, so the image is already visible while
        // TemplateImageUploadObserver toggles its uploading views.
        this.f.activity.uploadImageBitmap(bitmap, new TemplateImageUploadObserver(this.f));
        this.f.presenter.onRefresh();
    }

    /**
     * A failure changes no view and starts no upload, so the add-image prompt stays as it was.
     */
    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable th) {
    }
}
