/*
 * Carries a nullable location code and value pair across Android Parcel boundaries, writing and
 * reading the two strings in the same order.
 */
package app.location.parcelable

import android.os.Parcel
import android.os.Parcelable

data class StateParcelableItem(
    var locationCode: String?,
    var locationValue: String?,
) : Parcelable {
    /**
     * Reads the code and then the value, mirroring writeToParcel; changing either order alone
     * would swap the fields.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationCode)
        parcel.writeString(locationValue)
    }

    /**
     * Android looks up this companion by the name CREATOR, and UserLocationParcelableItem calls it
     * directly for its nested state.
     */
    companion object CREATOR : Parcelable.Creator<StateParcelableItem> {
        override fun createFromParcel(parcel: Parcel): StateParcelableItem {
            return StateParcelableItem(parcel)
        }

        override fun newArray(size: Int): Array<StateParcelableItem?> {
            return arrayOfNulls(size)
        }
    }
}
