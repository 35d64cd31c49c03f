package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Dismiss an alert.
 *
 * @property alertIds The list of ID matching the alerts that need to be dismissed.
 */
data class AlertsDismissRequest(
    @SerializedName("alertIds")
    val alertIds: List<Int>
)
