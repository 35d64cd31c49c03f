/*
 * Declares the user-settings operations. Logout and the settings and language reads return RxJava
 * Singles, and the writes and device registration return Completables. The auth-enabled flag is
 * set and read synchronously.
 */
package app.user.settings

import app.language.model.datamodel.LanguageModel
import app.user.model.UserSettings
import io.reactivex.Completable
import io.reactivex.Single

interface UserSettingsRepository {
    fun logout(): Single<String>
    fun getUserSettings(): Single<UserSettings>

    fun setAuthEnabled(enabled: Boolean)
    fun saveUserSettings(userSettings: UserSettings): Completable
    fun setLanguage(languageCode: String): Completable
    fun getLanguages(): Single<LanguageModel>
    fun isAuthEnabled(): Boolean
    fun registerPushDevice(deviceId: String): Completable
}
