/*
 * Dialog action that removes the asset image. It hides the image container, shows the add-image
 * control again, and sets the data model's uploaded image to null.
 */
package app.assetdetails.listeners;

import android.view.View;
import ui.design.dialog.listener.DialogCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class ClearImageCallback implements DialogCallback {
    public final AssetDetailsViewAdapter adapter;

    public ClearImageCallback(AssetDetailsViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onAction() {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        assetDetailsViewAdapter.rlAssetImage.setVisibility(View.GONE);
        assetDetailsViewAdapter.llAddImage.setVisibility(View.VISIBLE);
        assetDetailsViewAdapter.activity.getAssetDataModel().setUploadedImage(null);
    }
}
