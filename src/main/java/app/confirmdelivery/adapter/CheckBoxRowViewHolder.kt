/*
 * Holds the views of one list row inflated from base_row_with_check_box. It looks each one up once
 * by id when the holder is created, so binding code can set them directly without searching the
 * tree again. The row is inflated without attaching to parent, because RecyclerView adds it
 * itself.
 */
package app.confirmdelivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.am.ui.design.badge.BadgeViewLayout
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

class CheckBoxRowViewHolder(
    val context: Context,
    val picasso: Picasso,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(
        context
    ).inflate(
        R.layout.base_row_with_check_box,
        parent, false
    )
) {
    /**
     * Container for the row content. These are plain vars that start as the views found in this
     * layout, so binding code could reassign them.
     */
    var contentLayout = itemView.findViewById<LinearLayout>(R.id.assetContentWithCheckBoxRowLayout)

    var checkBox = itemView.findViewById<MultiStateCheckBox>(R.id.multiStateCheckBox)

    /**
     * Icon plus a link group (layout, description text and underline), each found separately so
     * they can be shown or styled on their own.
     */
    var icon = itemView.findViewById<ImageView>(R.id.imageIcon)
    var linkLayout = itemView.findViewById<View>(R.id.linkLayout)
    var linkDescription = itemView.findViewById<TextView>(R.id.linkDescription)
    var linkUnderline = itemView.findViewById<View>(R.id.linkUnderline)

    /**
     * Five text lines in layout order. The fourth is looked up under the id forthTextView.
     */
    var firstText = itemView.findViewById<AppCompatTextView>(R.id.firstTextView)
    var secondText = itemView.findViewById<AppCompatTextView>(R.id.secondTextView)
    var thirdText = itemView.findViewById<AppCompatTextView>(R.id.thirdTextView)
    var fourthText = itemView.findViewById<AppCompatTextView>(R.id.forthTextView)
    var fifthText = itemView.findViewById<AppCompatTextView>(R.id.fifthTextView)

    var badge = itemView.findViewById<BadgeViewLayout>(R.id.firstBadge)
}
