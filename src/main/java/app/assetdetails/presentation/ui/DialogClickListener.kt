/*
 * Has the same click behaviour as ChildListClickListener, but is built from just a helper, an
 * activity and the section item.
 */
package app.assetdetails.presentation.ui

import android.app.Activity
import android.view.View
import app.model.asset.GatewaySectionParcelableItem as GatewaySectionItem

class DialogClickListener (
    val helper: AssetDialogHelper, val activity: Activity, val item: GatewaySectionItem
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        helper.showAssetListDialog(activity, item)
    }
}
