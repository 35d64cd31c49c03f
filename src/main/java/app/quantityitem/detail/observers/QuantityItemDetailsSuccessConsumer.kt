/*
 * Once item details load, runs two toggle checks. The transfer toggle configures the transfer
 * button, and the other toggle decides edit permission. Each check reports to its own observer,
 * and either observer may hide the progress bar first.
 */
package app.quantityitem.detail.observers

import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import io.reactivex.functions.Consumer
import quantityitem.datamodel.QuantityItemDetails

class QuantityItemDetailsSuccessConsumer(private val activity: ZalraVelActivity) : Consumer<Any> {
    override fun accept(o: Any?) {
        val quantityItemDetails = o as QuantityItemDetails
        activity.quantityItemDetailsViewModel.getUniqueToggle()
                .subscribe(TransferPermissionObserver(activity, quantityItemDetails))
        // Editing is cleared before the edit toggle is subscribed, so only an INCLUDE result turns
        // it on.
        activity.canEdit = false
        activity.quantityItemDetailsViewModel.getQtyItemToggle()
                .subscribe(LastPurchasePermissionObserver(activity, quantityItemDetails))
    }
}
