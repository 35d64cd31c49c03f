/*
 * Carries a manufacturer's numeric id and optional name between Android components through a
 * Parcel, and maps both fields to same-named JSON keys for Gson.
 */
package app.manufacturer.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManufacturerParcelableItem(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("manufacturerName")
    val manufacturerName: String?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, int then string; a null name
     * written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        manufacturerName = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(manufacturerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name to rebuild instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<ManufacturerParcelableItem> {
        override fun createFromParcel(parcel: Parcel): ManufacturerParcelableItem {
            return ManufacturerParcelableItem(parcel)
        }

        override fun newArray(size: Int): Array<ManufacturerParcelableItem?> {
            return arrayOfNulls(size)
        }
    }
}
