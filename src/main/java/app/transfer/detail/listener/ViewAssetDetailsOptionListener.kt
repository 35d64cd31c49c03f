/*
 * Handles the view-asset-details bottom sheet option. It closes the sheet, logs an analytics event
 * carrying the current screen and the cart index, then opens details for that cart entry. When
 * isNewFlow is true it uses the quantity item details navigator, and otherwise the asset list
 * navigator.
 */
package app.transfer.detail.listener

import navigator.NavigatorProvider
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * View asset details option listener.
 *
 */
class ViewAssetDetailsOptionListener constructor(private val activity: TransferConfirmationActivity,
                                                 private val cartIndex: Int,
                                                 private val isNewFlow: Boolean)
    : OptionSelectListener {

    override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: BottomSheetDialogFragment) {
        // The sheet is dismissed before tracking and navigation, so it is closed whichever
        // navigator opens the next screen.
        bottomSheetDialog.dismiss()
        activity.trackEvent("transfer_confirmation_view_asset_details",
                Pair("transaction_id", activity.analyticsProvider.getCurrentScreen()),
                Pair("transfer_cart", cartIndex.toString()))

        // Both branches pass the same cartIndex, so it must be valid for whichever flow is chosen.
        if (isNewFlow) {
            NavigatorProvider.quantityItemDetailsNavigator.openQuantityItemDetails(activity, cartIndex)
        } else {
            NavigatorProvider.assetListNavigator.showAssetDetail(activity, cartIndex)
        }
    }
}
