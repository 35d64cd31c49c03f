/*
 * Holds a service state's code and mutable value, parceled as two strings in a fixed order;
 * ServiceItem reads it back inline through this CREATOR companion.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceState(
    val code: String?,
    var value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceState> {
        override fun createFromParcel(parcel: Parcel) = ServiceState(parcel)

        override fun newArray(size: Int): Array<ServiceState?> = arrayOfNulls(size)
    }
}
