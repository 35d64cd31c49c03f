/*
 * Forms one report submission: who ran it, the generation types, the recepientList of
 * RecipientResponse entries, one ReportDetailResponse and a report type, each sent under its
 * annotated key.
 */
package app.inventory.datamodel

import com.google.gson.annotations.SerializedName

data class CheckInventorySendReportSubmitRequest(
    @SerializedName("executedBy")
    val executedBy: String,
    @SerializedName("generationType")
    val generationType: List<String>,
    @SerializedName("recepientList")
    val recepientList: List<RecipientResponse>,
    @SerializedName("reportDetails")
    val reportDetails: ReportDetailResponse,
    @SerializedName("reportType")
    val reportType: String,
)
