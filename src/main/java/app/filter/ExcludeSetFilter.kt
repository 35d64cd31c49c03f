/*
 * Matches every value not in the given set; an empty set matches everything.
 */
package app.filter

class ExcludeSetFilter<DataT : Any>(set: Set<DataT>) : ValueFilter<DataT> {
    private val values: Set<DataT>

    override fun matches(value: DataT): Boolean {
        return !values.contains(value)
    }

    init {
        values = set
    }
}
