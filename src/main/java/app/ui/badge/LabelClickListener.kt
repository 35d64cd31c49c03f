/*
 * Forwards a tap on a badge chip to the layout's OnBadgeClickListener with its Badge, and does
 * nothing when no listener is set.
 */
package app.ui.badge

import android.view.View
import design.badge.datamodel.Badge
import com.am.ui.design.badge.BadgeViewLayout

class LabelClickListener constructor(
    badgeLabelView: BadgeLabelView,
    private val label: Badge,
    private val labelView: View,
    private val badgeViewLayout: BadgeViewLayout
) : View.OnClickListener {

    override fun onClick(view: View?) {
        badgeViewLayout.onBadgeClickListener?.let {
            it.onLabelClick(label)
        }
    }
}
