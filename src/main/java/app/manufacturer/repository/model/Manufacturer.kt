/*
 * Pairs a nullable manufacturer name with its numeric id.
 */
package app.manufacturer.repository.model

data class Manufacturer(val manufacturerName: String?,
                        val manufacturerId: Int) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    val brand = "Acme"
}
