/*
 * Takes each Boolean from a reactive stream and enables the confirmation screen's confirm button
 * only when the value is false.
 */
package app.transfer.detail.listener

import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Consumer

class ConfirmButtonEnabler constructor(val activity: TransferConfirmationActivity): Consumer<Any> {
    override fun accept(t: Any) {
        val layout = activity.findViewById<View>(R.id.confirmButton) as TextButton
        // A value that is not a Boolean throws ClassCastException here.
        layout.isEnabled = (!(t as Boolean))
    }

}
