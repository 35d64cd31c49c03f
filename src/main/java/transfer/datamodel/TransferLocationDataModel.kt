/*
 * Holds a transfer location with an optional id and an optional manager, and carries it between
 * Android components as a Parcelable. writeToParcel and the creator share one field order, where
 * each nullable Int is preceded by a 1/0 presence flag. Both must be changed together, or reads
 * will shift into the wrong fields.
 */
package transfer.datamodel

import android.os.Parcel
import android.os.Parcelable

class TransferLocationDataModel(
    val locationId: Int?,
    val name: String,
    val managerId: Int?,
    val managerName: String?
): Parcelable {

    class TransferLocationDataModelCreator: Parcelable.Creator<TransferLocationDataModel> {
        override fun createFromParcel(parcel: Parcel): TransferLocationDataModel {
            // Kotlin evaluates arguments left to right, so each flag is read before its value. For
            // locationId null and managerId 7, the parcel holds 0, name, 1, 7, managerName, and
            // this call reads them back in that order.
            return TransferLocationDataModel(
                if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<TransferLocationDataModel?> { return arrayOfNulls(size) }
    }

    override fun describeContents(): Int { return 0 }

    /**
     * Compares all four properties, the same ones hashCode combines, so objects that are equal
     * here also get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TransferLocationDataModel -> false
            locationId != other.locationId -> false
            name != other.name -> false
            managerId != other.managerId -> false
            managerName != other.managerName -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = locationId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (managerId?.hashCode() ?: 0)
        result = 31 * result + (managerName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransferLocationDataModel(id=" +
                "$locationId, name=$name, managerId=$managerId, managerName=$managerName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (locationId != null) {
            parcel.writeInt(1)
            parcel.writeInt(locationId)
        } else {
            parcel.writeInt(0)}
        parcel.writeString(name)
        if (managerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(managerId)
        } else {
            parcel.writeInt(0)}
        parcel.writeString(managerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferLocationDataModel> = TransferLocationDataModelCreator()
    }
}
