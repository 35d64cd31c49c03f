/*
 * Mutable request: items and date are required; notes, destination, storage asset and task code
 * are nullable.
 */
package app.transfer.model

import java.util.Date

data class TransferRequest(
    var transferItemList : List<TransferItem>,
    var transferNotes: String?,
    var toLocation: LocationEntityModel?,
    var toStorageAsset: EntityModel?,
    var transferDate : Date,
    var taskCode : String?,
)
