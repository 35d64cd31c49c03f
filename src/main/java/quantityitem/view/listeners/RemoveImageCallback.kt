package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import ui.design.dialog.listener.DialogCallback

/**
 * The remove-image dialog's remove button: drops the quantity item's uploaded image and shows the
 * add-image layout again.
 */
internal class RemoveImageCallback(private val section: QuantityItemDetailsSection) : DialogCallback {
    override fun onAction() {
        section.activity.addQuantityItemDetailModel.quantityItemDetailsModel.uploadedImageDetails = null
        section.showAddImageLayout()
    }
}
