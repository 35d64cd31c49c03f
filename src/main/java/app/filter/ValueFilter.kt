/*
 * Single-method predicate shared by the equality, set and range filters.
 */
package app.filter

interface ValueFilter<in DataT> {
    fun matches(value: DataT): Boolean
}
