/*
 * Handles a dialog's action by logging an analytics event and sending the user to the home
 * screen's default view through the shared navigator.
 */
package asset.details.ui

import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import navigator.NavigatorProvider
import ui.design.dialog.listener.DialogCallback

class ViewTransferCartListener(val activity: AssetDetailsActivity): DialogCallback {
    override fun onAction() {
        activity.trackEvent("view_transfer_cart")
        NavigatorProvider.homeNavigator.openHomeDefault(activity)
    }

}
