/*
 * Carries the full location state of an asset: current, default and storage locations, the default
 * worker and parent, the location type, coordinates, accuracy and the last scan time.
 * writeToParcel writes the fields one by one, and ParcelCreator reads them back as positional
 * constructor arguments. Because the two sides are matched only by position, any field added,
 * removed or reordered has to change in both places the same way. All fields are var, so the
 * instance can change after it is built, and that changes its equals and hashCode.
 */
package app.model.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class LocationDetailsModelParcelableItem(var currentLocation: String?,
                               var currentLocationId: Int,
                               var currentLocationState: String?,
                               var defaultLocation: String?,
                               var defaultLocationId: Int,
                               var defaultLocationState: String?,
                               var storageLocation: String?,
                               var defaultWorkerId: Int?,
                               var defaultWorkerName: String?,
                               var defaultParentId: Int?,
                               var defaultParentName: String?,
                               var defaultLocationTypeCode: String,
                               var defaultLocationTypeValue: String,
                               var latitude: Double?,
                               var longitude: Double?,
                               var accuracy: Double,
                               var lastScanned: Date?) : Parcelable {


    // region Overrides

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings and non-null numbers are written raw. Each nullable Int or Double gets a 1 or 0
     * marker first, because a raw int or double cannot hold null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentLocation)
        parcel.writeInt(currentLocationId)
        parcel.writeString(currentLocationState)
        parcel.writeString(defaultLocation)
        parcel.writeInt(defaultLocationId)
        parcel.writeString(defaultLocationState)
        parcel.writeString(storageLocation)
        // For example, defaultWorkerId 42 writes 1 then 42, and null writes only 0. The reader
        // turns a 0 marker back into null.
        defaultWorkerId?.let {
            parcel.writeInt(1)
            parcel.writeInt(defaultWorkerId!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(defaultWorkerName)
        defaultParentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(defaultParentId!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(defaultParentName)
        parcel.writeString(defaultLocationTypeCode)
        parcel.writeString(defaultLocationTypeValue)
        // Latitude and longitude follow the same marker scheme, using doubles for the value.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // accuracy is non-null, so it is written with no marker.
        parcel.writeDouble(accuracy)
        // The date is written as a Serializable, so a null lastScanned is written and read back as
        // null.
        parcel.writeSerializable(lastScanned)
    }

    class ParcelCreator : Parcelable.Creator<LocationDetailsModelParcelableItem> {

        override fun createFromParcel(parcel: Parcel): LocationDetailsModelParcelableItem {
            // The arguments are read from left to right in the same order as the writes. Each
            // nullable number first reads its marker, and only reads a value when the marker is
            // non-zero. Both location type strings use !! because they are non-null when written.
            return LocationDetailsModelParcelableItem(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readDouble(),
                    parcel.readSerializable() as Date?)
        }

        override fun newArray(p0: Int): Array<LocationDetailsModelParcelableItem?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LocationDetailsModelParcelableItem> = LocationDetailsModelParcelableItem.ParcelCreator()

    }

    // endregion
}
