/*
 * Holds one location record, which Gson maps to and from JSON through the SerializedName keys, and
 * moves it through an Android Parcel. writeToParcel and the Parcel constructor must agree field by
 * field. Each of managerName, timeStamp and locationState is preceded by an int flag, 1 when
 * present and 0 when absent. The reader consumes that flag before deciding whether to read the
 * value, while name and type go through writeString and readString, which carry null directly.
 */
package app.navigator.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationParcelableItem(
    @SerializedName("id")
    val itemId: Int,
    @SerializedName("managerNameParcelableItem")
    val managerName: ManagerNameParcelableItem?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("timeStamp")
    val timeStamp: Double?,
    @SerializedName("totalRecords")
    val totalRecords: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("locationState")
    val locationState: LocationStateParcelableItem?,
) : Parcelable {
    /**
     * Reads in writeToParcel's order. For example, a null timeStamp is written as the int 0 and
     * read back as null without consuming a double, so the next read, totalRecords, stays lined
     * up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { ManagerNameParcelableItem.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { LocationStateParcelableItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemId)
        // The nested item writes straight into this same parcel, so its own field order becomes
        // part of this record's layout.
        if (managerName != null) {
            parcel.writeInt(1)
            managerName.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (timeStamp != null) {
            parcel.writeInt(1)
            parcel.writeDouble(timeStamp)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(totalRecords)
        parcel.writeString(type)
        if (locationState != null) {
            parcel.writeInt(1)
            locationState.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LocationParcelableItem(id=$itemId, managerName=$managerName, name=$name, timeStamp=$timeStamp, totalRecords=$totalRecords, type=$type, locationState=$locationState)"
    }

    companion object CREATOR : Parcelable.Creator<LocationParcelableItem> {
        override fun createFromParcel(parcel: Parcel): LocationParcelableItem {
            return LocationParcelableItem(parcel)
        }

        override fun newArray(size: Int): Array<LocationParcelableItem?> {
            return arrayOfNulls(size)
        }
    }
}
