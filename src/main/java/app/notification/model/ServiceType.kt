/*
 * Holds a service type's code and value, mapped by Gson from the JSON keys code and value, and
 * parcels both strings in the order they are read back.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceType(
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
        /**
         * ServiceItem writes this type inline and reads it with CREATOR.createFromParcel, so
         * CREATOR must stay a public static field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceType> {
            override fun createFromParcel(parcel: Parcel): ServiceType {
                return ServiceType(parcel)
            }

            override fun newArray(size: Int): Array<ServiceType?> {
                return arrayOfNulls(size)
            }
        }    }
}
