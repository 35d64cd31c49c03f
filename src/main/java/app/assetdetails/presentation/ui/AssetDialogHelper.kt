/*
 * Shows a section's gateways in a dialog with one dash-prefixed name per line and only an OK
 * button.
 */
package app.assetdetails.presentation.ui

import android.app.Activity
import com.landalia.mobile.ontrack3.R
import app.model.asset.GatewaySectionParcelableItem as GatewaySectionItem
import design.dialog.dialogvariant.CallToActionDialog

class AssetDialogHelper {
    fun showAssetListDialog(activity: Activity?, item: GatewaySectionItem) {
        val dialog = StringBuilder()
        val gateways = item.gateways
        // With no gateway list, no dialog is shown.
        if (gateways != null) {
            // One dash-prefixed line per gateway
            for (gateWay in gateways) {
                val name = gateWay.name
                dialog.append("-").append(name).append("\n")
            }
            // For gateways A and B this gives "-A\n-B\n", and that full text, trailing newline
            // included, becomes the dialog body.
            val gateWayString = dialog.toString()
            val output: String = gateWayString.dropLast(1)
            CallToActionDialog(activity!!, item.name, gateWayString).apply {
                setNegativeButton(R.string.ok_button_text)
                show()
            }
        }
    }
}
