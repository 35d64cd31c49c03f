/*
 * Gives a report's assets, its start and end dates as plain strings, and the target it covers by
 * id and type.
 */
package app.inventory.datamodel

import com.google.gson.annotations.SerializedName

data class ReportDetailResponse(
    @SerializedName("assets")
    val assets: List<AssetInfoResponse>,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("targetId")
    val targetId: Int,
    @SerializedName("targetType")
    val targetType: String,
)
