/*
 * Forwards a storage link tap as the row id; does nothing without a listener.
 */
package app.assetlist.adapter.viewholder

import android.view.View
import app.asset.row.AssetRowItem

class StorageCountClickListener(
    private val rowItem: AssetRowItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        rowItem.onStorageLinkClickListener?.onItemClick(rowItem.id)
    }
}
