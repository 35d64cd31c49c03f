/*
 * Makes a badge tap act like a row tap: it toggles the row's checkbox, then reports the row id to
 * the item-click callback if there is one.
 */
package app.assetlist.adapter.viewholder

import android.view.View
import app.asset.row.AssetRowItem

internal class BadgeClickListener(
    private val viewHolder: AssetMultiSelectViewHolder,
    private val assetRowItem: AssetRowItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AssetMultiSelectViewHolder.toggleCheckBox(viewHolder, assetRowItem)
        assetRowItem.onItemClickListener?.onItemClick(assetRowItem.id)
    }
}
