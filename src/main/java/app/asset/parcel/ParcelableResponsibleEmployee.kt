/*
 * Holds the id and name of the employee responsible for an asset and writes them to a Parcel as an
 * int followed by a string. createFromParcel reads them back in that order.
 */
package app.asset.parcel

import android.os.Parcel
import android.os.Parcelable

data class ParcelableResponsibleEmployee(
    val assetResponsibleEmployeeId: Int,
    val assetResponsibleEmployeeName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParcelableResponsibleEmployee> {
        override fun createFromParcel(parcel: Parcel): ParcelableResponsibleEmployee {
            // The name is read with !!, so a null string at that position throws
            // NullPointerException.
            return ParcelableResponsibleEmployee(
                assetResponsibleEmployeeId = parcel.readInt(),
                assetResponsibleEmployeeName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParcelableResponsibleEmployee?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetResponsibleEmployeeId)
        parcel.writeString(assetResponsibleEmployeeName)
    }
}
