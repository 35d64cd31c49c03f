/*
 * Holds the views of a row inflated from base_row_with_no_image, and offers bindText to fill a
 * text line while controlling its visibility. The init block assigns every lateinit view at
 * construction, so all properties are set before any binding code reads them.
 */
package app.confirmdelivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.am.ui.design.badge.BadgeViewLayout
import com.landalia.mobile.ontrack3.R

class NoImageRowViewHolder(
    val context: Context,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
        LayoutInflater.from(context)
                .inflate(
                    R.layout.base_row_with_no_image,
                    parent,
                    false
                )
) {
    lateinit var rowLayout: LinearLayoutCompat

    lateinit var firstText: AppCompatTextView
    lateinit var secondText: AppCompatTextView
    lateinit var thirdText: AppCompatTextView
    lateinit var fourthText: AppCompatTextView
    lateinit var fifthText: AppCompatTextView

    lateinit var icon: AppCompatImageView
    lateinit var badge: BadgeViewLayout

    init {

        rowLayout = itemView.findViewById(R.id.contentRowLayout)

        firstText = itemView.findViewById(R.id.firstTextView)
        secondText = itemView.findViewById(R.id.secondTextView)
        thirdText = itemView.findViewById(R.id.thirdTextView)
        // The fourth line is looked up under the id forthTextView.
        fourthText = itemView.findViewById(R.id.forthTextView)
        fifthText = itemView.findViewById(R.id.fifthTextView)

        icon = itemView.findViewById(R.id.rightIcon)
        badge = itemView.findViewById(R.id.badgeLayout)
    }

    /**
     * Hides the view first, then shows it only for non-null text. Null leaves it gone, while an
     * empty string makes it visible but blank. Resetting first keeps a recycled row from showing a
     * line that belonged to its previous item.
     */
    fun bindText(view: AppCompatTextView, text: String?) {
        view.visibility = View.GONE
        text?.let {
            view.text = it
            view.visibility = View.VISIBLE
        }
    }
}
