/*
 * Holds one selection row. A zero leftIcon clears the icon, and a zero backgroundColor skips
 * colouring.
 */
package widget.selection.model

import com.landalia.mobile.ontrack3.R

data class SelectionItem(
    val id: String,
    val textTitle: String,
    var leftIcon: Int = 0,
    var backgroundColor: Int = R.color.white,
    var enableRightChevron: Boolean = false
)
