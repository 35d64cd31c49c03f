/*
 * Handles a choice from the template image source sheet. It closes the sheet, sets the adapter's
 * template-image flag, then starts the camera or the gallery.
 */
package app.assetdetails.listeners;

import app.widget.talvavio.listener.OptionSelectListener;
import app.widget.talvavio.model.BottomSheetOption;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class CameraImageCallback implements OptionSelectListener {
    public final AssetDetailsViewAdapter adapter;

    public CameraImageCallback(AssetDetailsViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onOptionSelected(BottomSheetOption option, com.google.android.material.bottomsheet.BottomSheetDialogFragment parent) {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        parent.dismiss();
        // Setting true here is what sets this flow apart from ImageSourceCallback, which sets the
        // same flag false.
        assetDetailsViewAdapter.pickingTemplateImage = true;
        // Request codes 2 (camera) and 3 (gallery) identify this sheet's result
        if (option.getIconResId() == R.drawable.ic_camera) {
            // Every option other than the camera icon goes to the gallery branch.
            assetDetailsViewAdapter.launchCamera(2);
        } else {
            assetDetailsViewAdapter.launchGallery(3);
        }
    }
}
