package app.alert.domain

import app.alert.datamodel.UserAlertSettingsModelList
import z.b.b
import z.b.t

interface UserAlertSettingsUseCase {
    /**
     * Settings are returned as the same model list that saveAlertSettings takes back.
     */
    fun getUserSettingsAlerts() : t<UserAlertSettingsModelList>
    fun saveAlertSettings(alertSettingsModelList : UserAlertSettingsModelList) : b
}
