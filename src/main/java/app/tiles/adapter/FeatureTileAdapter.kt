/*
 * Binds a fixed list of FeatureTile values to grid cells through the BaseAdapter contract. getView
 * inflates the tile layout only when there is no cell to recycle, caches its child views in a
 * TileViewHolder kept as the view tag, then rewrites the name, top icon, colours and badge from
 * the tile at that position. Recycled cells keep whatever the previous tile set, so both colour
 * branches set card and text colour, and both badge branches set visibility. The list is only
 * read, never changed.
 */
package app.tiles.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.landalia.mobile.ontrack3.R

class FeatureTileAdapter(
    private val activity: Context,
    private val tileList: List<FeatureTile>
) : BaseAdapter(){

    override fun getCount(): Int = tileList.size
    override fun getItem(position: Int): Any = tileList[position]
    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var view = convertView
        val viewHolder: TileViewHolder

        // A null convertView means nothing to recycle; a non-null one always carries the holder
        // tagged below.
        if (view == null) {
            // Passing parent with attachToRoot false gives the view the parent's layout params
            // without attaching it, as the adapter view expects.
            view = LayoutInflater.from(activity).inflate(
                R.layout.feature_grid_tile_item,
                parent,
                false
            )
            viewHolder = TileViewHolder(view)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as TileViewHolder
        }

        val tile = tileList[position]
        viewHolder.nameView.text = tile.name
        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, tile.icon, 0, 0)

        if (tile.isEnabled) {
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            // Restores the colours captured at holder creation, because a recycled cell may still
            // show the disabled grey.
            viewHolder.nameView.setTextColor(viewHolder.defaultNameColors)
        } else {
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.gray90_color))
            viewHolder.nameView.setTextColor(ContextCompat.getColor(activity, R.color.smoke_light_color))
        }

        // A disabled tile and an undiscovered tool both show the disabled icon; only an enabled
        // Bluetooth tile with a discovered tool shows the blue one.
        if (tile.isBluetoothFeature) {
            viewHolder.iconView.visibility = View.VISIBLE
            if (!tile.isEnabled) {
                viewHolder.iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_bluetooth_disabled))
            } else if (tile.isToolBluetoothDiscovered) {
                viewHolder.iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_bluetooth_enabled_blue))
            } else {
                viewHolder.iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_bluetooth_disabled))
            }
        } else {
            // INVISIBLE still reserves the badge's space in the layout.
            viewHolder.iconView.visibility = View.INVISIBLE
        }

        return view!!
    }

    class TileViewHolder(itemView: View) {
        var nameView: AppCompatTextView = itemView.findViewById(R.id.featureTileItemName)
        /**
         * Read before any tile colour is applied, so it holds the layout's own text colours.
         */
        val defaultNameColors = nameView.textColors
        var iconView: ImageView = itemView.findViewById(R.id.featureTileBluetoothIcon)
        var cardView: CardView = itemView.findViewById(R.id.featureTileItem)
    }
}
