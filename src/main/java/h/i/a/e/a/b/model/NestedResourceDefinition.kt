/*
 * Defines a resource group by the hrids of its member resources, which are printed on a line below
 * the base description.
 */
package h.i.a.e.a.b.model

class NestedResourceDefinition(
    name: String, hrid: Int, description: String, val nestedHrids: List<Int>
) : AbstractResourceInfo(name, hrid, description) {
    override fun toString(): String {
        return """
            ${super.toString()}
            nestedHrids: [$nestedHrids]
            """.trimIndent()
    }
}
