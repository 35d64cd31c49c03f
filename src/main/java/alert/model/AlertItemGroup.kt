/*
 * Pairs a code with its display value, compared and copied structurally.
 */
package alert.model

data class AlertItemGroup(
    val code: String,
    val value: String
)
