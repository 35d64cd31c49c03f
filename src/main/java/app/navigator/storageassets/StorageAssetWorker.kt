/*
 * Holds a worker's integer id and name in a form Android can flatten into a Parcel and rebuild
 * through the CREATOR companion.
 */
package app.navigator.storageassets

import android.os.Parcel
import android.os.Parcelable

data class StorageAssetWorker(
    var assetWorkerId: Int,
    var assetWorkerName: String
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetWorkerId)
        parcel.writeString(assetWorkerName)
    }

    companion object CREATOR : Parcelable.Creator<StorageAssetWorker> {
        /**
         * Reads the int before the string, mirroring writeToParcel; changing the order on either
         * side would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = StorageAssetWorker(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<StorageAssetWorker?>(size)
    }
}
