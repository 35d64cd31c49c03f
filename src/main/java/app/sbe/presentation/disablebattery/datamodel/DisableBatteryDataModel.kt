/*
 * Holds three non-null strings and flattens them to and from a Parcel, so the model can travel as
 * an Intent extra.
 */
package app.sbe.presentation.disablebattery.datamodel

import android.os.Parcel
import android.os.Parcelable

data class DisableBatteryDataModel(
    val serialNo: String,
    val materialNo: String,
    val lockCode: String
): Parcelable{

    /**
     * The write order must match the read order in createFromParcel; swapping either one would
     * swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNo)
        parcel.writeString(materialNo)
        parcel.writeString(lockCode)
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors or special content are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisableBatteryDataModel> {
        override fun createFromParcel(parcel: Parcel): DisableBatteryDataModel {
            return DisableBatteryDataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DisableBatteryDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
