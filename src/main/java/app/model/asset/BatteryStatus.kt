/*
 * Lists the battery states, kept by name through code shrinking via Keep.
 */
package app.model.asset

import androidx.annotation.Keep

@Keep
enum class BatteryStatus {
    BATTERY_REPLACEABLE,
    BATTERY_REPLACED,
    BATTERY_LOCKED,
    BATTERY_NOT_REPLACEABLE,
    BATTERY_OK,
    WES_ERROR
}
