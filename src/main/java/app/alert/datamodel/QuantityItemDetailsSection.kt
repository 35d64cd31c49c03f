package app.alert.datamodel

/**
 * Model class for Channel info of user alert settings
 */
data class QuantityItemDetailsSection(
        val isConsolidated: Boolean,
        val isPerAlert: Boolean,
        val isEnabled: Boolean
) {
    /**
     * Output is labelled UserAlertSettingsChannelInfoModel, not the class name.
     */
    override fun toString(): String =
            "UserAlertSettingsChannelInfoModel(isConsolidated=$isConsolidated, isPerAlert=$isPerAlert, isEnabled=$isEnabled)"
}
