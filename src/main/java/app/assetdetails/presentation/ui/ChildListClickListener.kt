/*
 * Handles a click by asking the dialog helper to list the gateways of its section item. Nothing
 * appears when that item has no gateway list.
 */
package app.assetdetails.presentation.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.model.asset.GatewaySectionParcelableItem as GatewaySectionItem

class ChildListClickListener (
    val item: GatewaySectionItem,
    val helper: AssetDialogHelper,
    inflater: LayoutInflater,
    val activity: Activity?,
    nametextview: TextView,
    childlayout: LinearLayout
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        helper.showAssetListDialog(activity, item)
    }
}
