/*
 * Carries a location id, its name and an optional state item through a Parcel. The nested state is
 * preceded by an int marker, so null can be written and read back.
 */
package app.location.parcelable

import android.os.Parcel
import android.os.Parcelable

data class UserLocationParcelableItem(
    var locationId: Int,
    var locationName: String?,
    var locationState: StateParcelableItem?,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            StateParcelableItem.createFromParcel(parcel)
        } else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(locationId)
        parcel.writeString(locationName)
        // A 1 is written before the nested state so the reader knows to parse it; the order must
        // match the private constructor.
        if (locationState != null) {
            parcel.writeInt(1)
            locationState?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserLocationParcelableItem> {
        override fun createFromParcel(parcel: Parcel): UserLocationParcelableItem {
            return UserLocationParcelableItem(parcel)
        }

        override fun newArray(size: Int): Array<UserLocationParcelableItem?> {
            return arrayOfNulls(size)
        }
    }

}
