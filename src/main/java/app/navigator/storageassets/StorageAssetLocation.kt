package app.navigator.storageassets

import android.os.Parcel
import android.os.Parcelable

/**
 * Storage asset location data item.
 *
 * @property assetLocationId   asset default/current location id.
 * @property assetLocationName asset default/current location name.
 */
data class StorageAssetLocation(
    val assetLocationId: Int,
    val assetLocationName: String?
) : Parcelable {

    /**
     * Writes data to [Parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // StorageAsset embeds these fields inline with no length or flag. Changing this layout
        // shifts every StorageAsset field read after a location.
        parcel.writeInt(assetLocationId)
        parcel.writeString(assetLocationName)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable object creator.
     */
    companion object CREATOR : Parcelable.Creator<StorageAssetLocation> {
        override fun createFromParcel(parcel: Parcel): StorageAssetLocation {
            return StorageAssetLocation(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StorageAssetLocation?> {
            return arrayOfNulls(size)
        }
    }
}
