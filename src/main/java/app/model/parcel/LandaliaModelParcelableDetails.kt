/*
 * Packs an optional model name and range id into a Parcel so the pair can move between Android
 * components. Both strings are written and read in the same order, model name then range id, and
 * either may be null.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable

data class LandaliaModelParcelableDetails(
    val modelName: String?,
    val rangeId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        modelName = parcel.readString(),
        rangeId = parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelName)
        parcel.writeString(rangeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandaliaModelParcelableDetails> {
        override fun createFromParcel(parcel: Parcel): LandaliaModelParcelableDetails {
            return LandaliaModelParcelableDetails(parcel)
        }

        override fun newArray(size: Int): Array<LandaliaModelParcelableDetails?> {
            return arrayOfNulls(size)
        }
    }
}
