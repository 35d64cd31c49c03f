package app.alert.datamodel

/**
 * List model class for user alert settings
 */
data class AssignHistoryScreen(val userAlertSettingsModels: List<StepResult>?) {
    /**
     * Labelled UserAlertSettingsModelList; an absent list prints as null.
     */
    override fun toString(): String =
            "UserAlertSettingsModelList(userAlertSettingsModel=$userAlertSettingsModels)"
}
