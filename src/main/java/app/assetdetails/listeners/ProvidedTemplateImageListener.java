/*
 * Dialog callback that removes the provided template image from the asset being edited. It hides
 * the image views, clears the template's id, url and description on the asset info, marks the
 * image as edited, and shows the add-image control in their place.
 */
package app.assetdetails.listeners;

import android.view.View;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;
import ui.design.dialog.listener.DialogCallback;

public final class ProvidedTemplateImageListener implements DialogCallback {
    public final AssetDetailsViewAdapter adapter;

    public ProvidedTemplateImageListener(AssetDetailsViewAdapter assetDetailsViewAdapter) {
        this.adapter = assetDetailsViewAdapter;
    }

    // Hides the provided template image and clears its data from the asset
    @Override
    public final void onAction() {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        assetDetailsViewAdapter.rlLandaliaProvidedTemplateImage.setVisibility(View.GONE);
        assetDetailsViewAdapter.tvLandaliaProvidedTemplateImageDescSubTitle.setVisibility(View.GONE);
        assetDetailsViewAdapter.activity.getAssetInfo().setTemplateImageId(null);
        assetDetailsViewAdapter.activity.getAssetInfo().setTemplateImageUrl(null);
        // The description is cleared together with the image, so any text that came with the
        // template is dropped too.
        assetDetailsViewAdapter.activity.getAssetInfo().setDescription(null);
        assetDetailsViewAdapter.activity.getAssetInfo().setImageEdited(true);
        assetDetailsViewAdapter.llLandaliaProvidedTemplateAddImage.setVisibility(View.VISIBLE);
    }
}
