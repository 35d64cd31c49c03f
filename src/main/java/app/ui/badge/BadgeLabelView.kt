/*
 * Builds one badge chip as a LinearLayoutCompat holding an inflated label layout. The badge text
 * is shown, and the text colour and chip background are both picked from the ordinal of the badge
 * type. Values 0 to 4 are mapped, and any other value throws NoWhenBranchMatchedException.
 * Non-counter badges get a LabelClickListener that reports taps through the owning
 * BadgeViewLayout.
 */
package app.ui.badge

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import design.badge.datamodel.Badge
import com.am.ui.design.badge.BadgeViewLayout
import com.landalia.mobile.ontrack3.R

/**
 * Only a code constructor taking a BadgeViewLayout exists, so this view cannot be inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class BadgeLabelView(badgeViewLayout: BadgeViewLayout, label: Badge) :
    LinearLayoutCompat(badgeViewLayout.context, null, 0) {

    init {
        val labelView = getLabelView()
        val labelText = labelView.findViewById<View>(R.id.tvLabelName) as AppCompatTextView

        // Set the label parameters
        tag = label
        labelText.text = label.text

        // remove the counter icon
        labelText.setCompoundDrawablesRelative(null, null, null, null)
        labelText.visibility = View.VISIBLE
        val context = labelText.context
        // For example, ordinal 1 selects the warning text colour here and the orange chip below.
        val colorId = when (label.type.ordinal) {
            0 -> R.color.badge_success_text

            1 -> R.color.badge_warning_text

            2 -> R.color.badge_critical_text

            3 -> R.color.badge_informative_text

            4 -> R.color.badge_tag_text

            else -> throw NoWhenBranchMatchedException()
        }
        // The colour resource is resolved against the label's own context.
        labelText.setTextColor(ContextCompat.getColor(context, colorId))

        val background = when (label.type.ordinal) {
            0 -> R.drawable.chip_background_green

            1 -> R.drawable.chip_background_orange

            2 -> R.drawable.chip_background_red

            3 -> R.drawable.chip_background_blue

            4 -> R.drawable.chip_background_grey

            else -> throw NoWhenBranchMatchedException()
        }
        labelText.background = context.getDrawable(background)

        // Counter badges get no listener, so tapping them does nothing.
        if (label.isCounterBadge) {
            // counter badges are not clickable
        } else {
            // The listener goes on the inflated child, not on this container.
            labelView.setOnClickListener(LabelClickListener(this, label, labelView, badgeViewLayout))
        }

        // add the label to the label container
        addView(labelView)
    }

    /**
     * Inflating with a null parent ignores the root's layout_ attributes; the view is attached
     * afterwards through addView.
     */
    private fun getLabelView(): View = LayoutInflater.from(context).inflate(R.layout.layout_badge_view, null)
}
