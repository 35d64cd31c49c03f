/*
 * Handles a choice from the asset image source sheet. It closes the sheet, clears the adapter's
 * template-image flag, logs an analytics event, and starts the camera or the gallery.
 */
package app.assetdetails.listeners;

import app.widget.talvavio.listener.OptionSelectListener;
import app.widget.talvavio.model.BottomSheetOption;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class ImageSourceCallback implements OptionSelectListener {
    public final AssetDetailsViewAdapter adapter;

    public ImageSourceCallback(AssetDetailsViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onOptionSelected(BottomSheetOption option, com.google.android.material.bottomsheet.BottomSheetDialogFragment parent) {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        parent.dismiss();
        // false marks the asset image flow, the opposite of CameraImageCallback.
        assetDetailsViewAdapter.pickingTemplateImage = false;
        // Request codes 4 (camera) and 5 (gallery) identify this sheet's result
        if (option.getIconResId() == R.drawable.ic_camera) {
            // The event is logged before the launch, so it is recorded even if the user then backs
            // out of the camera or picker.
            assetDetailsViewAdapter.activity.trackEvent("add_asset_image_via_camera");
            assetDetailsViewAdapter.launchCamera(4);
        } else {
            assetDetailsViewAdapter.activity.trackEvent("add_asset_image_via_gallery");
            assetDetailsViewAdapter.launchGallery(5);
        }
    }
}
