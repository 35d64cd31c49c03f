/*
 * Action that hides the progress indicator on the manufacturer selection view and does nothing
 * else.
 */
package app.manufacturer.presentation.selection

import com.am.feature.assetmetadata.manufacturer.presentation.view.ManufacturerSelectionActivity
import com.am.shared.widget.selectionview.SimpleSelectionView
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Action

class SelectionViewRefreshTask(private val activity: ManufacturerSelectionActivity) : Action {
    override fun run() {
        // The !! throws a NullPointerException if the layout has no view with this id.
        activity.findViewById<SimpleSelectionView>(R.id.manufacturerSelectionView)!!.hideProgress()
    }
}
