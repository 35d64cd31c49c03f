/*
 * Decides what a tap does from the wrapped text button's type. A CTA-type button makes the
 * allocation list activity add its applied filter list; any other type shows a feature-unavailable
 * dialog that can only be dismissed.
 */
package allocationlist.clicklisteners

import android.view.View
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import com.am.ui.design.button.ButtonType
import design.dialog.dialogvariant.CallToActionDialog

class CtaClickListener(private val button: TextButton, private val activity: AllocationListActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        button.apply {
            // The type is read at tap time, so changing it later changes what this same listener
            // does.
            if (type == ButtonType.CTA) {
                activity.addAppliedFilterList()
            } else {
                CallToActionDialog(
                    context,
                    R.string.feature_unavailable_dialog_title,
                    R.string.feature_unavailable_dialog_message
                ).apply {
                    setNegativeButton(R.string.update_inprogress_ok)
                    show()
                }
            }
        }
    }
}
