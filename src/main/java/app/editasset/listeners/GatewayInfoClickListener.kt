/*
 * On each click, builds and shows a new information dialog about gateway assets, with a single
 * negative OK button.
 */
package app.editasset.listeners

import android.view.View
import design.dialog.dialogvariant.CallToActionDialog
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity

class GatewayInfoClickListener(private val activity: EditAssetActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val alertDialog = CallToActionDialog(activity, R.string.gateway_asset, R.string.gateway_asset_info)
        alertDialog.setNegativeButton(R.string.ok_button_text)
        alertDialog.show()
    }
}
