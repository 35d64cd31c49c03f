/*
 * Moves a list of tool IDs, an optional redirect URI and a launch type through an Android Parcel,
 * writing and reading the fields in one fixed order.
 */
package app.navigator.hol

import android.os.Parcel
import android.os.Parcelable

data class HolDataParcelable(
    val toolIds: List<String>,
    val redirectUri: String?,
    val launchType: ServiceRequestType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(toolIds)
        parcel.writeString(redirectUri)
        // The enum is stored by its constant's name, so renaming a constant makes valueOf throw on
        // parcels written earlier.
        parcel.writeString(launchType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HolDataParcelable> {
        /**
         * Must read the fields in the same order that writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): HolDataParcelable =
            HolDataParcelable(
                parcel.createStringArrayList()!!,
                parcel.readString(),
                ServiceRequestType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<HolDataParcelable?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "HOLDataParcelable(toolIds=$toolIds, redirectUri=$redirectUri, launchType=$launchType)"
    }
}
