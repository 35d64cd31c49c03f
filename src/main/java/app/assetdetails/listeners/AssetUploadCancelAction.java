/*
 * Dialog action that abandons an asset image upload: it ends loading for the adapter's stored
 * subscription, clears the uploaded image on the data model and brings back the add-image
 * placeholder.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

import app.document.model.DocumentInfo;
import ui.design.dialog.listener.DialogCallback;

public final class AssetUploadCancelAction implements DialogCallback {
    public final AssetDetailsViewAdapter a;

    public AssetUploadCancelAction(AssetDetailsViewAdapter assetDetailsViewAdapter) {
        this.a = assetDetailsViewAdapter;
    }

    @Override
    public final void onAction() {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.a;
        // A null disposable means no upload has subscribed yet, so the action then does nothing.
        if(null != assetDetailsViewAdapter.disposable){
            assetDetailsViewAdapter.activity.onLoadingFinished(assetDetailsViewAdapter.disposable);
            assetDetailsViewAdapter.activity.getAssetDataModel().setUploadedImage((DocumentInfo) null);
            assetDetailsViewAdapter.showAddImagePlaceholder();
        }
    }
}
