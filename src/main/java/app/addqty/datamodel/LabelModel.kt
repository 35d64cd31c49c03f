/*
 * Sends a label's id, name, asset count, background drawable value, text color and counter flag
 * through an Android Parcel and rebuilds it; writeToParcel and createFromParcel must keep the same
 * six-field order.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

data class LabelModel(
    var labelId: Int,
    var labelName: String,
    var assetCount: Int,
    var backgroundDrawable: Int,
    var textColor: Int,
    var isCounterLabel: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(labelId)
        parcel.writeString(labelName)
        parcel.writeInt(assetCount)
        parcel.writeInt(backgroundDrawable)
        parcel.writeInt(textColor)
        // The flag is stored as an int, 1 for true and 0 for false, and any nonzero value is read
        // back as true.
        parcel.writeInt(if (isCounterLabel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelModel> {
        override fun createFromParcel(parcel: Parcel): LabelModel {
            // labelName is non-nullable, so a parcel written by this class never holds null there
            // and the assertion holds.
            return LabelModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LabelModel?> {
            return arrayOfNulls(size)
        }
    }
}
