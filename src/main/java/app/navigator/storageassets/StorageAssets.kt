/*
 * Bundles a list of storage assets with a separate totalRecords count and flattens both into a
 * Parcel, writing each asset inline after a size prefix.
 */
package app.navigator.storageassets

import android.os.Parcel
import android.os.Parcelable

data class StorageAssets(
    var assetList: List<StorageAsset>,
    var totalRecords: Int
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetList.size)
        assetList.forEach { it.writeToParcel(parcel, 0) }
        // Written last, so it is read last; two assets give the layout 2, asset, asset,
        // totalRecords.
        parcel.writeInt(totalRecords)
    }

    companion object CREATOR : Parcelable.Creator<StorageAssets> {
        override fun createFromParcel(parcel: Parcel): StorageAssets {
            return StorageAssets(
                // the list size is written first, followed by each asset
                List(parcel.readInt()) { StorageAsset.createFromParcel(parcel) },
                parcel.readInt()

            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StorageAssets?>(size)
    }
}
