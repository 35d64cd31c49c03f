/*
 * Code and value pair for an alert status, read through Gson; either field may be null.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

data class AlertStatusResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("value") val value: String?,
)
