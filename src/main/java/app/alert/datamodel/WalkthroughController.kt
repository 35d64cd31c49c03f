/*
 * Immutable channel entry of an alert setting that holds an id, a code string and its
 * QuantityItemDetailsSection flags.
 */
package app.alert.datamodel

/**
 * Model class of User alert settings channel
 */
data class WalkthroughController(
        val id: Int,
        val code: String,
        val userAlertSettingsChannelInfoModel: QuantityItemDetailsSection
) {
    /**
     * The output is labelled UserAlertSettingsChannelModel, with the flags' own toString nested
     * inside.
     */
    override fun toString(): String =
            "UserAlertSettingsChannelModel(id=$id, code=$code, userAlertSettingsChannelInfoModel=$userAlertSettingsChannelInfoModel)"
}
