/*
 * Holds an alert type's code and text and parcels them as two strings, read back in the order they
 * were written.
 */
package alert.model

import android.os.Parcel
import android.os.Parcelable

data class AlertTypeParcelableItem(
    val alertCode: String,
    val alertValue: String
) : Parcelable {

    private class AlertTypeParcelableItemCreator : Parcelable.Creator<AlertTypeParcelableItem> {
        /**
         * A null string read from the parcel throws on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = AlertTypeParcelableItem(
            alertCode = parcel.readString()!!,
            alertValue = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out AlertTypeParcelableItem?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, since a parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertCode)
        parcel.writeString(alertValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertTypeParcelableItem> =
            AlertTypeParcelableItemCreator()
    }
}
