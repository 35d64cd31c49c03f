/*
 * Opens an informational dialog about gateway assets with a single OK button. It runs when the
 * gateway info button is tapped, and a new dialog is built on every tap.
 */
package app.assetdetails.listeners

import android.view.View
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog

class GatewayInfoClickListener(
    private val section: AdditionalFeaturesSection
) : View.OnClickListener {

    override fun onClick(view: View) {
        CallToActionDialog(
            section.addAssetActivity,
            R.string.gateway_asset,
            R.string.gateway_asset_info
        ).apply {
            setPositiveButtonText(R.string.ok_button_text)
        }.show()
    }

}
