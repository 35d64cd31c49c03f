/*
 * Dialog action that opens one of two pickers on the adapter: the manufacturer picker when built
 * with true, and model selection when built with false.
 */
package app.assetdetails.listeners;

import ui.design.dialog.listener.DialogCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class ImageVisibilityCallback implements DialogCallback {
    public final AssetDetailsViewAdapter adapter;
    public final boolean visible;

    public ImageVisibilityCallback(AssetDetailsViewAdapter adapter, boolean visible) {

        this.adapter = adapter;
        this.visible = visible;
    }

    @Override
    public final void onAction() {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        // The flag is fixed when the callback is built, so each instance always opens the same
        // picker.
        if (this.visible) {
            assetDetailsViewAdapter.openManufacturerPicker();
        } else {
            assetDetailsViewAdapter.openModelSelection();
        }
    }
}
