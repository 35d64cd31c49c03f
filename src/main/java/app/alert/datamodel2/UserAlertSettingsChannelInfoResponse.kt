/*
 * Holds the three flags of one alert delivery channel as Gson reads them, with equality and
 * hashing over all three.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class UserAlertSettingsChannelInfoResponse(
    @SerializedName("isConsolidated")
    val isConsolidated : Boolean,
    @SerializedName("isPerAlert")
    val isPerAlert : Boolean,
    @SerializedName("isEnabled")
    val isEnabled : Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAlertSettingsChannelInfoResponse) return false

        if (isConsolidated != other.isConsolidated) return false
        if (isPerAlert != other.isPerAlert) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Each flag counts as 1 or 0 in the 31-based fold; true, false, true yields 1, then 31,
        // then 962, and all eight flag combinations hash to distinct values.
        var result = if (isConsolidated) 1 else 0
        result = 31 * result + (if (isPerAlert) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UserAlertSettingsChannelInfoResponse(isConsolidated=$isConsolidated, " +
                "isPerAlert=$isPerAlert, isEnabled=$isEnabled)"
    }
}
