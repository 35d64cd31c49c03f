/*
 * Holds a required code string paired with a value string; data-class equality compares both.
 */
package app.alert.model

data class CriticalCode(
        val code: String,
        val value: String
)
