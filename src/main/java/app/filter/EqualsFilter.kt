/*
 * Matches only values equal to the expected value, compared with ==.
 */
package app.filter

class EqualsFilter<DataT : Any>(
    private val expectedValue: DataT
) : ValueFilter<DataT> {
    override fun matches(value: DataT): Boolean {
        return value == expectedValue
    }
}
