/*
 * Carries three required boolean flags: consolidated, per-alert and enabled.
 */
package app.alert.model

data class UserAlertSettingsChannelInfo(
        val isConsolidated: Boolean,
        val isPerAlert: Boolean,
        val isEnabled: Boolean
)
