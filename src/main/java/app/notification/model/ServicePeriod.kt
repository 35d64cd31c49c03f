/*
 * Holds a service period's code and value, mapped by Gson from the JSON keys code and value, and
 * parcels both strings in the order they are read back.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServicePeriod(
    @SerializedName("code")
    val code: String?,
    @SerializedName("value")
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServicePeriod> {
            override fun createFromParcel(parcel: Parcel): ServicePeriod {
                return ServicePeriod(parcel)
            }

            override fun newArray(size: Int): Array<ServicePeriod?> {
                return arrayOfNulls(size)
            }
        }    }
}
