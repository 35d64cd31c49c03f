/*
 * Pairs a required code string with a value string, shaped like CriticalCode.
 */
package app.alert.model

data class UserAlertSettingsType(
        val code: String,
        val value: String
)
