/*
 * Pairs a code and a value as a Parcelable. Both strings are written and read in the same order,
 * and either may be null because writeString records null.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceStateDetailModel(
    val code: String?,
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ServiceStateDetailModel> {
        override fun createFromParcel(parcel: Parcel): ServiceStateDetailModel {
            return ServiceStateDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceStateDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
