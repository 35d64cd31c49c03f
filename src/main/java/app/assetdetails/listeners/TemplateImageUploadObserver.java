/*
 * Follows the upload of a template image on the AssetDetailsViewAdapter. onSubscribe stores the
 * subscription on the adapter, reports the submit start and shows the uploading layout. onSuccess
 * ends loading with that stored subscription, records the returned document's id and details on
 * the asset info, and swaps to the uploaded layout. onError goes to the adapter's shared
 * template-image error handler.
 */
package app.assetdetails.listeners;

import android.view.View;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

import app.document.model.DocumentInfo;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class TemplateImageUploadObserver implements SingleObserver<DocumentInfo> {
    public final AssetDetailsViewAdapter adapter;

    public TemplateImageUploadObserver(AssetDetailsViewAdapter assetDetailsViewAdapter) {
        this.adapter = assetDetailsViewAdapter;

    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull DocumentInfo documentInfo) {
        this.adapter.activity.onLoadingFinished(this.adapter.disposable);
        this.adapter.activity.getAssetInfo().setTemplateImageId(documentInfo.getDocumentId());
        // The description is reset to an empty string each time a template image upload succeeds.
        this.adapter.activity.getAssetInfo().setDescription("");
        this.adapter.activity.getAssetInfo().setUploadedImageDetails(documentInfo);
        this.adapter.rlUploadingTemplateImage.setVisibility(View.GONE);
        this.adapter.rlUploadedTemplateImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable dVar) {
        // The adapter has a single disposable field, also written by AssetTemplateUploadObserver,
        // so the latest subscription replaces any earlier one.
        this.adapter.disposable = dVar;
        this.adapter.activity.onSubmitStarted(dVar);
        this.adapter.rlUploadingTemplateImage.setVisibility(View.VISIBLE);
        this.adapter.rlUploadedTemplateImage.setVisibility(View.GONE);
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable th) {
        AssetDetailsViewAdapter.onTemplateImageUploadError(this.adapter, th);
    }
}
