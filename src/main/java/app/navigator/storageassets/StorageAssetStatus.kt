/*
 * Holds an asset status as a code and value string pair that Android can flatten into a Parcel and
 * rebuild through the CREATOR companion.
 */
package app.navigator.storageassets

import android.os.Parcel
import android.os.Parcelable

data class StorageAssetStatus(
    var assetStatusCode : String,
    var assetStatusValue : String
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetStatusCode)
        parcel.writeString(assetStatusValue)
    }

    companion object CREATOR : Parcelable.Creator<StorageAssetStatus> {
        /**
         * Reads both strings in the order they were written; a null string in the parcel makes the
         * !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = StorageAssetStatus(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<StorageAssetStatus?>(size)
    }
}
