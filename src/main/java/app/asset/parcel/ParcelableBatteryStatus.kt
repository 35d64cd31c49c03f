/*
 * Holds a required battery status code and value and writes them to a Parcel as two strings, code
 * first and then value. createFromParcel reads them back in that order.
 */
package app.asset.parcel

import android.os.Parcel
import android.os.Parcelable

data class ParcelableBatteryStatus(val statusCode: String, val statusValue: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParcelableBatteryStatus> {
        override fun createFromParcel(parcel: Parcel): ParcelableBatteryStatus {
            // Both reads use !!, so a null string in either position throws NullPointerException
            // instead of building the object.
            return ParcelableBatteryStatus(
                statusCode = parcel.readString()!!,
                statusValue = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParcelableBatteryStatus?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCode)
        parcel.writeString(statusValue)
    }
}
