/*
 * Contract for loading alert settings and saving an edited settings list back.
 */
package alert.service

import app.alert.model.UserAlertSettingsList
import io.reactivex.Completable
import io.reactivex.Single

interface UserAlertSettingsGateway {
    fun getUserAlertSettings() : Single<UserAlertSettingsList>
    fun saveUserAlertSettings(saveResponseListUser : UserAlertSettingsList) : Completable
}
