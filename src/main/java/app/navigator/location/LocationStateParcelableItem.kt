/*
 * Holds a location state as a code and value pair, keyed for Gson by its SerializedName
 * annotations and sent through an Android Parcel as two strings; LocationParcelableItem embeds
 * these strings inline in its own parcel.
 */
package app.navigator.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationStateParcelableItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {
    /**
     * Reads code and then value, matching writeToParcel; a null string round-trips as null.
     */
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

    override fun toString(): String {
        return "LocationStateParcelableItem(code=$code, value=$value)"
    }

    companion object CREATOR : Parcelable.Creator<LocationStateParcelableItem> {
        override fun createFromParcel(parcel: Parcel): LocationStateParcelableItem {
            return LocationStateParcelableItem(parcel)
        }

        override fun newArray(size: Int): Array<LocationStateParcelableItem?> {
            return arrayOfNulls(size)
        }
    }
}
