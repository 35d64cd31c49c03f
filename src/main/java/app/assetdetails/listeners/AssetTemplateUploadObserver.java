/*
 * Receives the result of an asset image upload and steps the AssetDetailsViewAdapter through it.
 * onSubscribe stores the subscription on the adapter and shows the uploading state. onSuccess ends
 * loading with that same stored disposable, stores the returned document on the asset data model
 * and shows the image. onError hands the failure to the adapter.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

import app.document.model.DocumentInfo;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AssetTemplateUploadObserver implements SingleObserver<DocumentInfo> {
    public final AssetDetailsViewAdapter adapter;

    public AssetTemplateUploadObserver(AssetDetailsViewAdapter assetDetailsViewAdapter) {
        this.adapter = assetDetailsViewAdapter;
    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull DocumentInfo documentInfo) {
        this.adapter.activity.onLoadingFinished(this.adapter.disposable);
        this.adapter.activity.getAssetDataModel().setUploadedImage(documentInfo);
        this.adapter.showAssetImage();
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable dVar) {
        // Stored first so that onSuccess and AssetUploadCancelAction can end loading with this
        // subscription.
        this.adapter.disposable = dVar;
        this.adapter.activity.onSubmitStarted(dVar);
        AssetDetailsViewAdapter.showUploadingState(this.adapter);
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable th) {
        this.adapter.onUploadError(th);
    }
}
