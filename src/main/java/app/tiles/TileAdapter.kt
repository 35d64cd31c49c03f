/*
 * Feeds a grid of Tile entries, each drawn as a card with a name and an icon above it. getView
 * reuses the view passed in when there is one and keeps its TileViewHolder in the view's tag, so
 * the view lookups run once per inflated view. Tiles whose state equals the disabled marker get
 * the disabled colors, and all others get back the colors the holder saved. Restoring those colors
 * matters because a reused view may still carry the disabled look.
 */
package app.tiles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.landalia.mobile.ontrack3.R

class TileAdapter(
	private val activity: Context,
	private val tileList: List<Tile>
) : BaseAdapter() {
	private val disabledState = "DISABLE"
	
	override fun getCount(): Int {
		return tileList.size
	}
	
	override fun getItem(p0: Int): Any? = null
	
	override fun getItemId(p0: Int): Long = 0L
	
	override fun getView(position: Int, cView: View?, parent: ViewGroup?): View {
		val convertView: View
		val holder: TileViewHolder
		if (cView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.grid_list_item, parent, false)
			holder = TileViewHolder(convertView)
			convertView.tag = holder
		} else {
			convertView = cView
			holder = cView.tag as TileViewHolder
		}
		
		val item = tileList[position]
		holder.nameView.text = item.name
		// Puts the image resource above the text; the zeros leave the other sides empty.
		holder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.image, 0, 0)
		// Exact, case-sensitive comparison with "DISABLE".
		if (item.inAppFeatureState == disabledState) {
			// resolve the color resources through the support color lookup
			holder.nameView.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_grid_disable_text))
			holder.cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_grid_disable_background))
		} else {
			holder.nameView.setTextColor(holder.defaultTextColors)
			holder.cardView.setCardBackgroundColor(holder.defaultCardColor)
		}
		return convertView
	}
	
	inner class TileViewHolder(itemView: View) {
		var nameView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.homeGridMenuItemName)
		var cardView: androidx.cardview.widget.CardView = itemView.findViewById<androidx.cardview.widget.CardView>(R.id.homeGridMenuItemCard)
		/**
		 * Captured from the freshly inflated layout before any tile changes its colors, so these
		 * hold the layout's own defaults for restoring.
		 */
		val defaultTextColors: android.content.res.ColorStateList = nameView.textColors
		val defaultCardColor: android.content.res.ColorStateList = cardView.cardBackgroundColor
	}
}
