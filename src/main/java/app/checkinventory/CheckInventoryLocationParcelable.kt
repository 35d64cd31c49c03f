/*
 * Carries one inventory location record (manager, name, optional timestamp, record count, and
 * type, code and value strings) across Android Parcel boundaries. writeToParcel and the Parcel
 * constructor must handle fields in the same order. The nullable timestamp is preceded by an int
 * flag so that null survives the round trip. CREATOR rebuilds instances through the secondary
 * constructor.
 */
package app.checkinventory

import android.os.Parcel
import android.os.Parcelable

data class CheckInventoryLocationParcelable(
        var id: Int,
        var managerFirstName: String?,
        var managerLastName: String?,
        var managerId: Int,
        var name: String?,
        var timeStamp: Double?,
        var totalRecords: Int,
        var type: String?,
        var code : String?,
        var value : String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, a flag of 0 yields
     * a null timeStamp without consuming a double.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(managerFirstName)
        parcel.writeString(managerLastName)
        parcel.writeInt(managerId)
        parcel.writeString(name)
        // The local copy lets Kotlin smart-cast to a non-null Double, which a mutable property
        // would not allow.
        val timeStamp = this.timeStamp
        // Writes 0 for null, or 1 followed by the double, matching the constructor's flag check.
        if (timeStamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(timeStamp)
        }
        parcel.writeInt(totalRecords)
        parcel.writeString(type)
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInventoryLocationParcelable> {
        override fun createFromParcel(parcel: Parcel): CheckInventoryLocationParcelable {
            return CheckInventoryLocationParcelable(parcel)
        }

        override fun newArray(size: Int): Array<CheckInventoryLocationParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
