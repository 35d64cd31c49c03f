package app.navigator.storageassets

import android.os.Parcel
import android.os.Parcelable

/**
 * Storage asset location data item.
 *
 * @property assetLocationId   asset default/current location id.
 * @property assetLocationName asset default/current location name.
 */
data class WelriBexLocation(
    val assetLocationId: Int,
    val assetLocationName: String?
) : Parcelable {

    /**
     * Writes data to [Parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // WelriBex embeds these fields inline with no length or flag. Changing this layout
        // shifts every WelriBex field read after a location.
        parcel.writeInt(assetLocationId)
        parcel.writeString(assetLocationName)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable object creator.
     */
    companion object CREATOR : Parcelable.Creator<WelriBexLocation> {
        override fun createFromParcel(parcel: Parcel): WelriBexLocation {
            return WelriBexLocation(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WelriBexLocation?> {
            return arrayOfNulls(size)
        }
    }
}
