/*
 * Dialog callback that acts only when the section holds a disposable: it passes that disposable to
 * the activity's addSubscription and resets the image area, and with a null disposable the action
 * does nothing.
 */
package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import ui.design.dialog.listener.DialogCallback

class CancelImageUploadClickListener(private val section: QuantityItemDetailsSection) :
    DialogCallback {
    override fun onAction() {
        section.disposable?.let {
            section.activity.addSubscription(it)
            // Clears the uploading image's details, then shows the add-image layout again.
            section.activity.addQuantityItemDetailModel.quantityItemDetailsModel.uploadedImageDetails = null
            section.showAddImageLayout()
        }
    }
}
