/*
 * Matches numbers whose truncated long value lies within min..max, inclusive.
 */
package app.filter

class LongRangeFilter(
    private val min: Long,
    private val max: Long
) : ValueFilter<Any?> {
    override fun matches(value: Any?): Boolean {
        return (value as Number).toLong() in min..max
    }
}
