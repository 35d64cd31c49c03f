/*
 * Pairs a service type code with its display value as plain data.
 */
package alert.model

data class AlertItemServiceType(
    val code: String,
    val value: String
)
