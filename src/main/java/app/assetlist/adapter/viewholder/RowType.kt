package app.assetlist.adapter.viewholder

/**
 * The row layouts of the asset list; value is the adapter's view type.
 */
enum class RowType(val value: Int) {
    ROW_SIMPLE(0),
    ROW_WITH_RIGHT_ICON(1),
    ROW_WITH_CHECKBOX(2)
}
