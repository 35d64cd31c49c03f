/*
 * On a tap, paints the tapped view with the cararra colour and asks the adapter to rebind all
 * rows. It then reports the entry at the captured position to the adapter's SortingFieldListener.
 */
package app.sortandfilter.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.landalia.mobile.ontrack3.R

class SortingItemClickListener(val sortingAdapter: SortingFieldAdapter, val holder:SortingFieldAdapter.SortingItemViewHolder, val position:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        view.apply {
            this.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.cararra_color))
        }
        sortingAdapter.notifyDataSetChanged()
        sortingAdapter.onItemClickListener.onSortingFieldChanged(sortingAdapter.assetSortingFieldList[position])
    }

}
