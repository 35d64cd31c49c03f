/*
 * Holds a nullable id and name pair, used in transfer history for workers, locations and storage
 * assets.
 */
package asset.details.transfer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AssetTransferEntity(
    val id: Int?,
    val name: String?,
): Parcelable
