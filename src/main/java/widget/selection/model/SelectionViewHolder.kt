/*
 * Fills a row inflated from row_text_image with a SelectionItem's title, optional background
 * colour, left drawable and right chevron. The holder inflates its own layout when it is
 * constructed, and bind then fills it for each item. Click handling is attached separately through
 * setOnRowClickListener.
 */
package widget.selection.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.ontrack3.R

/**
 * Inflates against parent so the view gets its layout parameters, but does not attach it, since
 * RecyclerView adds item views itself.
 */
class SelectionViewHolder(private val context: Context, parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.row_text_image, parent, false
        )
    ) {

    var textView: TextView = itemView.findViewById(R.id.imageText)
    var rowLayout: RelativeLayout = itemView.findViewById(R.id.selectionRow)
    var iconView: ImageView = itemView.findViewById(R.id.selectionRightIcon)

    /**
     * A zero colour leaves the previous value, so a recycled holder may
     * show an earlier row's colour.
     */
    fun bind(item: SelectionItem) {
        if (item.textTitle.isNotEmpty()) {
            textView.text = item.textTitle
        } else {
            textView.text = ""
        }
        if (item.backgroundColor > 0) {
            rowLayout.setBackgroundColor(ContextCompat.getColor(context, item.backgroundColor))
        }

        // Unlike the colour this is always set, so a reused holder never keeps a stale
        // chevron.
        iconView.visibility = if (item.enableRightChevron) View.VISIBLE else View.GONE

        // A positive leftIcon is drawn left of the text at its intrinsic size. Otherwise all
        // compound drawables are cleared, so a recycled holder loses its old icon.
        if (item.leftIcon > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(item.leftIcon), null, null, null)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Sets the listener on the whole row layout and replaces any earlier one.
     */
    fun setOnRowClickListener(onClickListener: View.OnClickListener) {
        rowLayout.setOnClickListener(onClickListener)
    }
}
