/*
 * Handles taps on a TextButton in the quantity asset list. A CTA-typed button calls close on the
 * add/edit navigator, and any other type shows a dialog saying the feature is unavailable.
 */
package quantityitem.quantityitemlist.presentation.view

import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import android.view.View
import navigator.NavigatorProvider
import com.am.ui.design.button.ButtonType
import com.am.ui.design.button.TextButton
import design.dialog.dialogvariant.CallToActionDialog
import com.landalia.mobile.ontrack3.R

/**
 * Provide a way to handle CTA functionality.
 */
class CtaClickListener(private val button: TextButton, private val activity: QuantityAssetListActivity) : View.OnClickListener {

    override fun onClick(view: View) {

        if (button.type == ButtonType.CTA) {
            NavigatorProvider.addEditQtyItemNavigator.close(activity)
        } else {
            // The dialog is built on the button's own context and gets only a positive button.
            CallToActionDialog(button.context, R.string.feature_unavailable_dialog_title, R.string.feature_unavailable_dialog_message).apply {
                setPositiveButtonText(R.string.update_inprogress_ok)
            }.show()
        }
    }
}
