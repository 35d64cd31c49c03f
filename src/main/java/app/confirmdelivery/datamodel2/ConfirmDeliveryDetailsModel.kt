/*
 * Holds one transfer's details: id, dates, notes, typed statuses, sender, assets and document id.
 * Most nested fields are nullable.
 */
package app.confirmdelivery.datamodel2

data class ConfirmDeliveryDetailsModel(
    val transferId: Int,
    val transferDate: String,
    val notes: String?,
    val transferSubmittedDate: String,
    val transferType: CodeValueModel?,
    val transferStatus: CodeValueModel?,
    val transferByDetails: IdNameModel?,
    val transferAssetDetails: List<TransferAssetDetailModel>?,
    val applicationType: CodeValueModel?,
    val documentId: String?
)
