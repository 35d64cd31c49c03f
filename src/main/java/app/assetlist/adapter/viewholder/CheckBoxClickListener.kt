/*
 * Handles a direct checkbox tap without flipping the value itself, unlike toggleCheckBox. It reads
 * isChecked as left by the tap and reports it with the row id. Only then does it copy that value
 * into rowItem.checkValue and the shown state.
 */
package app.assetlist.adapter.viewholder

import android.view.View
import app.asset.listener.CheckedCallback
import app.asset.row.AssetRowItem
import com.am.ui.design.checkbox.MultiStateCheckBox

internal class CheckBoxClickListener(
    private val checkBox: MultiStateCheckBox,
    private val checkedCallback: CheckedCallback,
    private val viewHolder: AssetMultiSelectViewHolder,
    private val rowItem: AssetRowItem
) : View.OnClickListener {

    public override fun onClick(v: View?) {
        checkedCallback.onChecked(checkBox.isChecked, rowItem.id)
        rowItem.checkValue = viewHolder.toCheckState(checkBox.isChecked)
        viewHolder.updateCheckBox(checkBox, checkBox.isChecked)
    }
}
