/*
 * Adds selection to the base row. After super.bind, a multi-state checkbox is synced from
 * rowItem.checkValue, and row and badge taps toggle it. Those taps go through toggleCheckBox,
 * which flips the box, writes CHECKED or UNCHECKED back to rowItem.checkValue and sets the shown
 * state. The selection therefore lives in the item and survives recycling. The row listener set
 * here replaces the one super.bind installed.
 */
package app.assetlist.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import app.asset.row.AssetRowItem
import app.widget.assetstatus.AssetStatusHelperKt.buildAssetStatuses
import com.am.ui.design.badge.BadgeViewLayout
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

internal class AssetMultiSelectViewHolder(
    context: Context,
    view: View,
    picasso: Picasso
) : AssetBaseViewHolder(context, view, picasso) {

    override fun bind(rowItem: AssetRowItem) {
        super.bind(rowItem)
        // Without a checkbox callback, the checkbox's state and listener are left untouched.
        rowItem.onCheckBoxClickListener?.let {
            itemView.findViewById<MultiStateCheckBox>(R.id.multiStateCheckBox)?.let { checkBox ->
                checkBox.isChecked = rowItem.checkValue == MultiStateCheckBox.State.CHECKED
                checkBox.setState(rowItem.checkValue)
                checkBox.setOnClickListener(CheckBoxClickListener(checkBox, it, this, rowItem))
            }
        }
        rowItem.onItemClickListener?.let {
            itemView.findViewById<LinearLayout>(R.id.contentRowLayout).setOnClickListener(
                RowClickListener(it, this, rowItem)
            )
        }
        bindLink(rowItem)
        // Rebuilt with main, battery and gateway values only, to decide whether the first badge
        // has badges to make tappable; each badge's label container gets a BadgeClickListener.
        val statuses = buildAssetStatuses(
            rowItem.assetStatusCode, rowItem.assetStatusValue, rowItem.batteryStatus,
            rowItem.gatewayStatusCode, rowItem.gatewayStatusValue, null, null, null, null
        )
        if (statuses.isNotEmpty()) {
            itemView.findViewById<BadgeViewLayout>(R.id.firstBadge)
                ?.children
                ?.forEach {
                    it.findViewById<View>(R.id.llLabelContainer)
                        .setOnClickListener(BadgeClickListener(this, rowItem))
                }
        }
    }

    /**
     * Yields only CHECKED or UNCHECKED, never any other state.
     */
    internal fun toCheckState(isChecked: Boolean): MultiStateCheckBox.State {
        return if (isChecked) MultiStateCheckBox.State.CHECKED else MultiStateCheckBox.State.UNCHECKED
    }

    internal fun updateCheckBox(multiStateCheckBox: MultiStateCheckBox, isChecked: Boolean) {
        if (isChecked) {
            multiStateCheckBox.setState(MultiStateCheckBox.State.CHECKED)
        } else {
            multiStateCheckBox.setState(MultiStateCheckBox.State.UNCHECKED)
        }
    }

    companion object {
        /**
         * Does nothing if the layout has no checkbox. Example: an unchecked box flips to true,
         * checkValue becomes CHECKED, and the box is set to CHECKED.
         */
        internal fun toggleCheckBox(viewHolder: AssetMultiSelectViewHolder, rowItem: AssetRowItem) {
            viewHolder.itemView.findViewById<MultiStateCheckBox>(R.id.multiStateCheckBox)
                ?.let { checkBox ->
                    checkBox.isChecked = !checkBox.isChecked
                    rowItem.checkValue = viewHolder.toCheckState(checkBox.isChecked)
                    viewHolder.updateCheckBox(checkBox, checkBox.isChecked)
                }
        }
    }
}
