package app.confirmdelivery.datamodel

import android.content.Context
import app.confirmdelivery.datamodel2.CodeValueModel
import app.confirmdelivery.datamodel2.IdNameModel
import app.confirmdelivery.datamodel2.InBoundTransferItem
import app.confirmdelivery.datamodel2.StorageAssetDetails
import com.landalia.mobile.ontrack3.R

/**
 * One row of the inbound transfer list: the transfer, its status, where it comes from, who sent it
 * and how many unique assets and quantity items it carries.
 */
data class InBoundTransferItemModel(
    val transferId: Int,
    val transferSubmittedDate: String,
    val transferStatus: CodeValueModel,
    val numberOfUniqueAssets: Int,
    val numberOfQtyItems: Int,
    val transferredBy: IdNameModel?,
    val fromLocationDetails: List<IdNameModel>?,
    val fromWorkerDetails: List<IdNameModel>?,
    val fromStorageAssetDetails: List<StorageAssetDetails>?
) {
    constructor(item: InBoundTransferItem) : this(
        item.transferId,
        item.transferSubmittedDate ?: "",
        CodeValueModel(item.transferStatus.code ?: "", item.transferStatus.value ?: ""),
        item.assetCount,
        item.allocationCount,
        item.transferByDetails?.let { IdNameModel(it.userId ?: 0, it.userName ?: "") },
        item.fromLocationDetails?.map { IdNameModel(it.locationId ?: 0, it.locationName ?: "") },
        item.fromWorkerDetails?.map { IdNameModel(it.workerId ?: 0, it.workerName ?: "") },
        item.fromStorageAssetDetails
    )

    /**
     * The second line of a row when the transfer comes from one source, e.g. "From Store 1".
     */
    fun formatTransferFrom(context: Context, name: String?): String =
        context.getString(R.string.in_bound_transfer_from, name ?: "")
}
