package app.user.repo2

import app.user.model.UserSettings
import z.b.b
import z.b.t

interface UserSettingRepository {
    fun getUserSettings(): t<UserSettings>
    fun saveUserSettings(userSettings: UserSettings): b
    fun clearUserSettings(): b
    /**
     * isEnabled and setEnabled read and write a flag kept outside UserSettings.
     */
    fun isEnabled() : Boolean
    fun setEnabled(enabled:Boolean)
}
