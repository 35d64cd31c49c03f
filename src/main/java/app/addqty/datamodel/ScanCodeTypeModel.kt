package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

/**
 * The scan code type of a quantity item being added: its code (sent with the scan code) and the
 * name shown for it.
 */
data class ScanCodeTypeModel(
    val code: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<ScanCodeTypeModel> {
        override fun createFromParcel(parcel: Parcel): ScanCodeTypeModel {
            return ScanCodeTypeModel(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<ScanCodeTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
