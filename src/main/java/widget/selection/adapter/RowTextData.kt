/*
 * Pairs a row identifier with the text shown for that row.
 */
package widget.selection.adapter

data class RowTextData(val id: String, val value: String)
