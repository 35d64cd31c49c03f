/*
 * Expands the resource's numeric value into 32 flags, one per bit, and prints them as a list.
 */
package app.resource

class BitmaskConverter : TypedResource<IntArray>() {
    override fun decodeValue(): IntArray {
        val nameIdentifier = decimal.toLong()
        val array = IntArray(32)
        for (i: Int in 0..31) {
            // Index i holds bit i, lowest first, so a value of 5 gives 1, 0, 1, then zeros.
            array[i] = if (((1 shl i).toLong() and nameIdentifier) != 0L) 1 else 0
        }
        return array
    }

    override fun toString(): String {
        return value.contentToString()
    }
}
