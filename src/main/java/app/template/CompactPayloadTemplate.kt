/*
 * Holds a parsed template: shared entries resolved for every device, and capabilities that may
 * each add one block entry.
 */
package app.template

data class CompactPayloadTemplate(
    val version: String,
    val history: List<String>,
    val description: List<String>,
    val shared: List<HridData>,
    val block: List<Capability>
) {

    /**
     * Prints every field, with list elements shown by their own toString.
     */
    override fun toString(): String {
        return "CompactPayloadTemplate(version=$version, history=$history, description=$description, shared=$shared, block=$block)"
    }
}
