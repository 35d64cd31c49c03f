package app.filter

/**
 * A predicate that decides whether a single value passes.
 */
interface Filter2<in DataT> {
    fun matches(value: DataT): Boolean
}
