/*
 * Holds one parcelable entry of an asset's transfer history: where and to whom the asset moved,
 * who made the transfer, and the optional storage assets on each side.
 */
package asset.details.transfer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only the two display flags are vars, so they can be toggled on an existing item.
 */
@Parcelize
data class AssetTransferHistoryParcelableItem (
    val transferId: Int,
    val transferDate: String,
    val applicationType: String,
    val transferType: String,
    val notes: String?,
    val taskCode: String?,
    val toWorkerDetails: AssetTransferEntity,
    val fromWorkerDetails: AssetTransferEntity,
    val toLocationDetails: AssetTransferEntity,
    val fromLocationDetails: AssetTransferEntity,
    val transferByDetails: AssetTransferEntity,
    val toStorageAssetDetails: AssetTransferEntity?,
    val fromStorageAssetDetails: AssetTransferEntity?,
    var isShowingMore: Boolean,
    var isExpanded: Boolean
): Parcelable
