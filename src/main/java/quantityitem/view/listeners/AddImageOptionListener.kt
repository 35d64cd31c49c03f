/*
 * Handles a choice in the add-image bottom sheet by dismissing the sheet first; the option whose
 * icon is the camera drawable opens the camera, and any other option opens the gallery.
 */
package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class AddImageOptionListener(
    private val section: QuantityItemDetailsSection
) : OptionSelectListener {

    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: BottomSheetDialogFragment
    ) {
        bottomSheetDialog.dismiss()
        if (selectedOption.iconResId == R.drawable.ic_camera) {
            section.openCamera()
        } else {
            section.openGallery()
        }
    }
}
