/*
 * Wraps a nullable list of UserAlertSetting, so null and empty stay distinct.
 */
package app.alert.model

data class UserAlertSettingsList(
        val userAlertSettings: List<UserAlertSetting>?
)
