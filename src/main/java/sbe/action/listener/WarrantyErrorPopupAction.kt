package sbe.action.listener

import com.am.feature.sbe.presentation.sbeaction.view.SBEActionButton
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseActivity
import ui.design.dialog.listener.DialogCallback
import com.landalia.mobile.ontrack3.R

// Callback of the warranty exchange error popup
class WarrantyErrorPopupAction(val button: SBEActionButton): DialogCallback {
    override fun onAction() {
        val customerServiceNumber = this.button.sbeDataModel?.customerServiceContactNumber
        // Without a contact number the dialer cannot open, so an error snackbar is shown instead.
        if (customerServiceNumber != null) {
            // call customer service
            this.button?.apply {
                // Opens the dialer with the customer service number filled in
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$customerServiceNumber"))
                context.startActivity(intent)
            }
        } else {
            val textResourceString = button.resources.getString(R.string.search_api_error_response)
            // The button must live in a BaseActivity; any other context fails this cast.
            val activity = button.context as BaseActivity
            val snackBar = activity.snackBarView
            val content: ViewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup
            snackBar.showIfNotEmpty(content, textResourceString)
        }
    }
}
