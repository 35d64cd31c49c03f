/*
 * Asks the user to confirm cancelling the image upload in the quantity item details section, with
 * the same title, message and button labels as the attachment cancel dialog.
 */
package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import android.view.View
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog

/**
 * Shows an alert to confirm cancelling a document upload operation.
 */
class CancelUploadDetailsClickListener (private val section: QuantityItemDetailsSection) : View.OnClickListener {
    override fun onClick(v: View?) {
        val alertDialog = CallToActionDialog(section.activity, R.string.cancel_upload_dialog_title,
                R.string.cancel_upload_dialog_message)
        // Only the negative cancel button gets an action; continuing the upload attaches no
        // callback.
        val actionListener = CancelImageUploadClickListener(section)
        alertDialog.setNegativeButton(R.string.cancel_upload, actionListener)
        alertDialog.setPositiveButton(R.string.continue_upload)
        alertDialog.show()
    }
}
