/*
 * Callback that receives the Badge whose label chip was tapped.
 */
package app.ui.badge

import design.badge.datamodel.Badge

interface OnBadgeClickListener {
    fun onLabelClick(label: Badge)
}
