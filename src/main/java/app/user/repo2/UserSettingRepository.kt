/*
 * Declares reactive read, save and clear of UserSettings, plus a boolean flag read and written
 * synchronously outside Rx.
 */
package app.user.repo2

import app.user.model.UserSettings
import io.reactivex.Completable
import io.reactivex.Single

interface UserSettingRepository {
    fun getUserSettings(): Single<UserSettings>
    fun saveUserSettings(userSettings: UserSettings): Completable
    fun clearUserSettings(): Completable
    fun isEnabled() : Boolean
    fun setEnabled(enabled:Boolean)
}
