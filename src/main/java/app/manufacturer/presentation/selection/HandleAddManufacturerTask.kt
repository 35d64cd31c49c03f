/*
 * Action that finishes the selection screen with the given manufacturer as its result, passing
 * true as the second argument of putResultAndFinish.
 */
package app.manufacturer.presentation.selection

import app.manufacturer.parcel.ManufacturerParcelableItem
import com.am.feature.assetmetadata.manufacturer.presentation.view.ManufacturerSelectionActivity
import io.reactivex.functions.Action

class HandleAddManufacturerTask(private val request: ManufacturerParcelableItem, private val activity: ManufacturerSelectionActivity) : Action {
    override fun run() {
        activity.putResultAndFinish(request, true)
    }
}
