/*
 * Holds a badge's text and severity plus selectable, cancellable and counter flags.
 */
package design.badge.datamodel

data class Badge(
    val text: String,
    val type: BadgeSeverity,
    val isSelectable: Boolean = false,
    val isCancellable: Boolean = false,
    var isCounterBadge: Boolean = false
)
