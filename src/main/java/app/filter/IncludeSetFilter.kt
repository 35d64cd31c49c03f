/*
 * Matches only values in the given set; an empty set matches nothing.
 */
package app.filter

class IncludeSetFilter<DataT : Any>(set: Set<DataT>) : ValueFilter<DataT> {
    private val values: Set<DataT>

    override fun matches(value: DataT): Boolean {
        return values.contains(value)
    }

    init {
        values = set
    }
}
