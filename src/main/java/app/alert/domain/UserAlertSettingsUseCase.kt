/*
 * Contract for loading user alert settings as a Single and saving them as a Completable.
 */
package app.alert.domain

import app.alert.datamodel.AssignHistoryScreen as UserAlertSettingsModelList
import io.reactivex.Completable
import io.reactivex.Single

interface UserAlertSettingsUseCase {
    fun getUserSettingsAlerts() : Single<UserAlertSettingsModelList>
    fun saveAlertSettings(alertSettingsModelList : UserAlertSettingsModelList) : Completable
}
