/*
 * Binds an asset row that adds a tappable right-side icon to the base row. After the base binding
 * runs, it sets the icon's image and click handler from the row item, then calls bindLink.
 */
package app.assetlist.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

class AssetViewWithRightIconViewHolder(
  context: Context,
  view: View,
  picasso: Picasso
) : AssetBaseViewHolder(context, view, picasso) {

  private val itemView: View = view

  override fun bind(rowItem: AssetRowItem) {
    super.bind(rowItem)
    val rightIcon: AppCompatImageView = itemView.findViewById(R.id.rightIcon)
    // Only a positive resource id is set; otherwise the view's current image is not touched.
    if (rowItem.rightIcon > 0) {
      rightIcon.setImageResource(rowItem.rightIcon)
    }
    val onRightIconClickListener: ItemClickCallback? = rowItem.onRightIconClickListener
    // With no callback, no listener is set here. When one is set, a tap passes only the row's id.
    if (onRightIconClickListener != null) {
      rightIcon.setOnClickListener(RightIconClickListener(onRightIconClickListener, rightIcon, rowItem))
    }
    bindLink(rowItem)
  }

}
