/*
 * Carries one quantity item's fields between Android components by writing them into a Parcel and
 * rebuilding them from it. The secondary constructor must read values in exactly the order
 * writeToParcel writes them, because a Parcel has no field names. The CREATOR companion is how the
 * framework reaches that constructor.
 */
package quantity.list.viewmodel.datamodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Quantity item with [Parcelable] implemented
 */
data class QuantityParcelableItem(val qtyId: Int,
                                  val imageUrl: String?,
                                  val manufacturerName: String?,
                                  val model: String?,
                                  val scanCode: String?,
                                  val inventoryNumber: String?,
                                  val qtyName: String?,
                                  val stockUnitName: String?,
                                  val totalStockQuantity: Double,
                                  val allocationStatus: QuantityAllocationStatus?,
                                  val labels: List<String>?,
                                  val allocationCount: Int) : Parcelable {
    /**
     * Reads in writeToParcel's order. The allocation status is preceded by an int flag: nonzero
     * means two non-null strings follow, and zero yields a null status with nothing further read
     * for it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            if (parcel.readInt() != 0) {QuantityAllocationStatus(parcel.readString()!!, parcel.readString()!!)} else {null},
            parcel.createStringArrayList(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(qtyId)
        parcel.writeString(imageUrl)
        parcel.writeString(manufacturerName)
        parcel.writeString(model)
        parcel.writeString(scanCode)
        parcel.writeString(inventoryNumber)
        parcel.writeString(qtyName)
        parcel.writeString(stockUnitName)
        parcel.writeDouble(totalStockQuantity)
        // The presence flag is 1 when a status exists and 0 when it is null, so the reader knows
        // whether a nested status follows.
        parcel.writeInt(allocationStatus?.let { 1 } ?: 0)
        // Skipped for a null status, so the labels come right after the 0 flag.
        allocationStatus?.writeToParcel(parcel, 0)
        // A null list is written as a marker that createStringArrayList turns back into null.
        parcel.writeStringList(labels)
        parcel.writeInt(allocationCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuantityParcelableItem> {
        override fun createFromParcel(parcel: Parcel): QuantityParcelableItem {
            return QuantityParcelableItem(parcel)
        }

        /**
         * The framework requires an array of this size; its slots start out null.
         */
        override fun newArray(size: Int): Array<QuantityParcelableItem?> {
            return arrayOfNulls(size)
        }
    }

}
