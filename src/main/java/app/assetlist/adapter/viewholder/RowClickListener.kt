/*
 * Row tap in multi-select mode. The checkbox and rowItem.checkValue are toggled first and the row
 * id is reported afterwards, so the callback sees the updated selection.
 */
package app.assetlist.adapter.viewholder

import android.view.View
import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem

internal class RowClickListener(
    private val itemClickCallback: ItemClickCallback,
    private val viewHolder: AssetMultiSelectViewHolder,
    private val rowItem: AssetRowItem
) : View.OnClickListener {

    public override fun onClick(v: View?) {
        AssetMultiSelectViewHolder.toggleCheckBox(viewHolder, rowItem)
        itemClickCallback.onItemClick(rowItem.id)
    }
}
