package quantityitem.view.listeners

import com.am.feature.addqty.quantityitem.presentation.view.QuantityItemDetailsSection
import android.view.View
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog

/**
 * This class is responsible for showing an CallToAction Dialog to
 * remove the current image for the Quantity Item
 */
internal class RemoveImageClickListener(private val section: QuantityItemDetailsSection) : View.OnClickListener {

    override fun onClick(v: View?) {
        val alertDialog = CallToActionDialog(section.activity, R.string.remove_image_dialog_title, R.string.remove_image_dialog_msg)
        // Removal runs only from the negative button; the positive cancel button has no callback.
        val actionListener = RemoveImageCallback(section)
        alertDialog.setNegativeButton(R.string.remove, actionListener)
        alertDialog.setPositiveButton(R.string.cancel)
        alertDialog.show()
    }
}
