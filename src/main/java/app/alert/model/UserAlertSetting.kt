/*
 * Links one settings type to its list of channels under a numeric id.
 */
package app.alert.model

data class UserAlertSetting(
	val id: Int,
	val userAlertSettingsType: UserAlertSettingsType,
	val userAlertSettingsChannels: List<UserAlertSettingsChannel>
)
