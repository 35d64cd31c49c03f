/*
 * Holds an asset's current and default location, each as an id plus an optional name. It
 * round-trips them through a Parcel in the order current id, current name, default id, default
 * name.
 */
package app.asset.parcel

import android.os.Parcel
import android.os.Parcelable

data class ParcelableLocationDetail(
    val assetCurrentLocationId: Int,
    val assetCurrentLocationName: String?,
    val assetDefaultLocationId: Int,
    val assetDefaultLocationName: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParcelableLocationDetail> {
        override fun createFromParcel(parcel: Parcel): ParcelableLocationDetail {
            // The names are read with readString and no !!, so a name written as null comes back
            // as null, while the ids are plain ints.
            return ParcelableLocationDetail(
                assetCurrentLocationId = parcel.readInt(),
                assetCurrentLocationName = parcel.readString(),
                assetDefaultLocationId = parcel.readInt(),
                assetDefaultLocationName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableLocationDetail?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetCurrentLocationId)
        parcel.writeString(assetCurrentLocationName)
        parcel.writeInt(assetDefaultLocationId)
        parcel.writeString(assetDefaultLocationName)
    }
}
