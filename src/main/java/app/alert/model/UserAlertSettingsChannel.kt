/*
 * Identifies a channel by id and code and attaches its channel info object.
 */
package app.alert.model

data class UserAlertSettingsChannel(
	val id: Int,
	val code: String,
	val userAlertSettingsChannelInfo: UserAlertSettingsChannelInfo
)
