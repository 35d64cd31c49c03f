/*
 * Holds one recorded transfer: id, type strings and task code, an optional date and notes, plus
 * worker, location and optional storage-asset details on both ends.
 */
package app.transfer.model

import java.util.Date

data class TransferHistory(
    val transferId: Int,
    val transferDate: Date?,
    val applicationType: String,
    val transferType: String,
    val notes: String?,
    val taskCode: String,
    val toWorkerDetails: EntityModel,
    val fromWorkerDetails: EntityModel,
    val toLocationDetails: LocationEntityModel,
    val fromLocationDetails: LocationEntityModel,
    val transferByDetails: EntityModel,
    val toStorageAssetDetails: EntityModel?,
    val fromStorageAssetDetails: EntityModel?,
)
