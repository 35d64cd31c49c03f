/*
 * Lists capability types, each text equal to its constant's name.
 */
package app.template

enum class CapabilityType(val text: String) {
    SINGLE("SINGLE"),
    REPEAT("REPEAT")
}
