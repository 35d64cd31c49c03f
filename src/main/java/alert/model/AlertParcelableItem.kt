/*
 * Carries one alert across Android parcels, holding its id, display text, nested type and status,
 * and a mutable selection flag. writeToParcel writes fields in a fixed order and the private
 * creator reads them back in that same order, handing the two nested objects to their own
 * CREATORs, so both sides must change together.
 */
package alert.model

import android.os.Parcel
import android.os.Parcelable

data class AlertParcelableItem(
    val alertId: Int,
    val displayName: String,
    val displayDate: String,
    val alertParcelableTypeParcelableItem: AlertTypeParcelableItem,
    val alertStatusParcelableItem: AlertStatusParcelableItem,
    var isSelected: Boolean
) : Parcelable {

    private class AlertParcelableItemCreator : Parcelable.Creator<AlertParcelableItem> {
        /**
         * Reading must mirror writeToParcel field for field; a null string in the parcel throws on
         * the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = AlertParcelableItem(
            alertId = parcel.readInt(),
            displayName = parcel.readString()!!,
            displayDate = parcel.readString()!!,
            alertParcelableTypeParcelableItem = AlertTypeParcelableItem.CREATOR.createFromParcel(parcel),
            alertStatusParcelableItem = AlertStatusParcelableItem.CREATOR.createFromParcel(parcel),
            isSelected = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<out AlertParcelableItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(alertId)
        parcel.writeString(displayName)
        parcel.writeString(displayDate)
        alertParcelableTypeParcelableItem.writeToParcel(parcel, 0)
        alertStatusParcelableItem.writeToParcel(parcel, 0)
        // The flag travels as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertParcelableItem> =
            AlertParcelableItemCreator()
    }
}
