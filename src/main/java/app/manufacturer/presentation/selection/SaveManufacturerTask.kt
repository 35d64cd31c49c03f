package app.manufacturer.presentation.selection

import com.am.feature.assetmetadata.manufacturer.presentation.view.ManufacturerSelectionActivity
import com.am.shared.widget.selectionview.SimpleSelectionView
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Action

/**
 * Used in doFinally, so it runs after both a successful and a failed save.
 */
class SaveManufacturerTask(private val activity: ManufacturerSelectionActivity) : Action {
    /**
     * Hides the progress and lets the activity continue after saving the manufacturer.
     */
    override fun run() {
        activity.findViewById<SimpleSelectionView>(R.id.manufacturerSelectionView)!!.hideProgress()
        // This is also called when saving failed.
        activity.proceedWithManufacturer()
    }
}
