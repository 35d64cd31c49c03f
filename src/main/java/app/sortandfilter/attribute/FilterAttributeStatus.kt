/*
 * Pairs a filter option's code with its value; either may be null.
 */
package app.sortandfilter.attribute

data class FilterAttributeStatus(
    var code: String?,
    var value: String?
)
