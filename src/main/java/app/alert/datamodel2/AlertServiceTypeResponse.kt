/*
 * Code and value pair for an alert service type, read through Gson; either field may be null.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

data class AlertServiceTypeResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("value") val value: String?,
)
