/*
 * Shows a fixed list of AddAssetSelectionItem rows in a RecyclerView. onCreateViewHolder inflates
 * list_item_add_asset_selection for each row, and onBindViewHolder copies the item at that
 * position onto the row's views: its icon, header and subheader resources and its click listener.
 */
package app.addasset.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.ontrack3.R

class AddAssetSelectionAdapter(val dataList: List<AddAssetSelectionItem>) : RecyclerView.Adapter<AddAssetSelectionAdapter.ViewHolder>() {

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataItem = dataList[position]

        // The ViewHolder keeps only the root view, so each child is looked up again on every bind.
        // The icon is applied as the view's background, not as its image source.
        holder.view.findViewById<AppCompatImageView>(R.id.addSelectionLeftIcon)
                .setBackgroundResource(
                        dataItem.leftIcon
                )
        // header and subHeader are string resource ids, so setText(Int) resolves them, and an id
        // that does not exist throws Resources.NotFoundException.
        holder.view.findViewById<AppCompatTextView>(R.id.addSelectionHeaderTextView)
                .setText(
                        dataItem.header
                )
        holder.view.findViewById<AppCompatTextView>(R.id.addSelectionTextView)
                .setText(
                        dataItem.subHeader
                )
        // The listener goes on the whole row layout, so a tap anywhere in the row triggers it.
        holder.view.findViewById<RelativeLayout>(R.id.addSelectionRow)
                .setOnClickListener(
                        dataItem.onClickListener
                )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(
                                    R.layout.list_item_add_asset_selection, parent, false
                            )
            )

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Every field is a resource id except the listener.
     */
    data class AddAssetSelectionItem(
            val leftIcon: Int,
            val header: Int,
            val subHeader: Int,
            val onClickListener: View.OnClickListener
    )
}
