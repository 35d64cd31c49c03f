/*
 * Immutable report data: who executed it, generation types, recipients, per-asset results, start
 * and end dates, and the target's id and type.
 */
package app.checkinventory.model

data class CheckInventoryReportModel(

    val executedBy: String,
    val generationType: List<String>,
    val recipientList: List<RecipientModel>,
    val assetInfoList: List<AssetInfoModel>,
    val endDate: String,
    val startDate: String,
    val targetId: Int,
    val targetType: String,
    val reportType: String
)
