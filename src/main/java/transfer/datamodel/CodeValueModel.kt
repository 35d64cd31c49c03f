/*
 * Holds a code and value string pair that can be passed in an Android Parcel, with the two strings
 * written and read in the same order.
 */
package transfer.datamodel

import android.os.Parcel
import android.os.Parcelable

data class CodeValueModel(
    val code: String,
    val value: String
) : Parcelable {
    /**
     * Both reads use !!, so a parcel holding a null string here throws instead of building the
     * model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodeValueModel> {
        override fun createFromParcel(parcel: Parcel): CodeValueModel {
            return CodeValueModel(parcel)
        }

        override fun newArray(size: Int): Array<CodeValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
