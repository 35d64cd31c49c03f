/*
 * Declares the data source for the alert settings screens. It loads user settings and alert states
 * as Singles and saves settings as a Completable.
 */
package h.a.a.c.b.repository

import app.alert.settings.parcel.AlertState
import app.alert.settings.parcel.UserAlertSettingList
import io.reactivex.Completable
import io.reactivex.Single

interface AlertRepository {
    fun getUserAlertSettings(): Single<UserAlertSettingList>
    fun getAlertStates(): Single<List<AlertState>>
    fun saveUserAlertSettings(saveUserSettingParcelable: UserAlertSettingList): Completable
}
