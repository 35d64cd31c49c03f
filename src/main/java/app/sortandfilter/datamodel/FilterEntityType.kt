package app.sortandfilter.datamodel

import app.alert.state.AlertState

/**
 * The kind of list that sort and filter work on; the name travels in intents and is read back
 * with valueOf.
 */
enum class FilterEntityType {
    ASSET,
    ALERT_ACTIVE,
    ALERT_DISMISSED,
    QUANTITY_ITEM;

    companion object {
        /**
         * The alert list of the given state.
         */
        fun getByAlertStateType(alertState: AlertState): FilterEntityType = when (alertState) {
            AlertState.ACTIVE -> ALERT_ACTIVE
            AlertState.DISMISSED -> ALERT_DISMISSED
        }

        fun fromAlertState(alertState: AlertState): FilterEntityType = getByAlertStateType(alertState)
    }
}
