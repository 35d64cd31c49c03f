/*
 * One page of alerts read through Gson: the alert items plus the totalRecords, limit and offset
 * paging values.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

data class AlertResponseList(
    @SerializedName("response") val response: List<AlertResponse>,
    @SerializedName("totalRecords") var totalRecords: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("offset") val offset: Int
)
