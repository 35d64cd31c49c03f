/*
 * Immutable alert setting that holds an id, a UserAlertSettingsTypeModel and its list of
 * WalkthroughController channels.
 */
package app.alert.datamodel

/**
 * Model class of User alert settings
 */
data class StepResult(
        val id: Int,
        val userAlertSettingsTypeModel: UserAlertSettingsTypeModel,
        val userAlertSettingsChannelsModel: List<WalkthroughController>
) {
    /**
     * The output is labelled UserAlertSettingsModel rather than the class name, and each channel
     * is printed with its own toString.
     */
    override fun toString(): String =
            "UserAlertSettingsModel(id=$id, userAlertSettingsTypeModel=$userAlertSettingsTypeModel, userAlertSettingsChannelsModel=$userAlertSettingsChannelsModel)"
}
