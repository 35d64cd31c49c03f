/*
 * Carries one allocation between screens as a Parcelable. writeToParcel writes the fields in a
 * fixed sequence, and the nested creator reads them back in that sequence into a new instance. The
 * companion publishes that creator as the static CREATOR field, which the platform needs to
 * rebuild the object.
 */
package app.navigator.viewquantity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One quantity item allocation of the transfer cart, handed to the allocation screen to edit it
 * (extra "quantity_item_allocation_parcelable").
 */
data class TransferQtyItemAllocationParcelable(
    val allocationId: Int,
    val quantityItemId: Int,
    val manufacturerName: String?,
    val modelName: String?,
    val qtyItemName: String?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val returnDate: Date?,
    val stockQuantity: Double,
    val responsibleEmployeeName: String?,
    val transferQuantity: Double,
    val availableQuantity: Double?,
    val responsibleEmployeeId: Int,
    val fromStatusCode: String,
    val fromStatusValue: String,
    val toStatusCode: String,
    val toStatusValue: String,
    val toWorkerId: Int?,
    val toWorkerName: String?,
    val allocationTypeCode: String,
    val allocationTypeValue: String,
    val allocationTypeId: Int,
    val allocationName: String?,
    val quantityUnit: String?,
    val quantityItemImageId: String?,
    val createdOn: Long
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field by field in constructor order; the nullable numbers and the date are written as
     * Serializable so that null survives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write pairs with the read at the same position in createFromParcel; position is the
        // only framing, so a mismatch shifts every later field.
        parcel.writeInt(this.allocationId)
        parcel.writeInt(this.quantityItemId)
        parcel.writeString(this.manufacturerName)
        parcel.writeString(this.modelName)
        parcel.writeString(this.qtyItemName)
        parcel.writeString(this.scanCode)
        parcel.writeString(this.inventoryNumber)
        // The reader casts readSerializable back to Date?, so a change of this property's type
        // must change that cast too.
        parcel.writeSerializable(this.returnDate)
        parcel.writeDouble(this.stockQuantity)
        parcel.writeString(this.responsibleEmployeeName)
        parcel.writeDouble(this.transferQuantity)
        parcel.writeSerializable(this.availableQuantity)
        parcel.writeInt(this.responsibleEmployeeId)
        // The reader applies !! to these four strings, so a parcel holding null at these positions
        // makes createFromParcel throw.
        parcel.writeString(this.fromStatusCode)
        parcel.writeString(this.fromStatusValue)
        parcel.writeString(this.toStatusCode)
        parcel.writeString(this.toStatusValue)
        parcel.writeSerializable(this.toWorkerId)
        parcel.writeString(this.toWorkerName)
        parcel.writeString(this.allocationTypeCode)
        parcel.writeString(this.allocationTypeValue)
        parcel.writeInt(this.allocationTypeId)
        parcel.writeString(this.allocationName)
        parcel.writeString(this.quantityUnit)
        parcel.writeString(this.quantityItemImageId)
        parcel.writeLong(this.createdOn)
    }

    /**
     * A named Creator class instead of an object; the companion holds the single instance used as
     * CREATOR.
     */
    class TransferQtyItemAllocationParcelableCreator : Parcelable.Creator<TransferQtyItemAllocationParcelable> {
        override fun createFromParcel(inParcel: Parcel): TransferQtyItemAllocationParcelable {
            // Kotlin evaluates these arguments left to right, which is what makes the reads follow
            // the write order.
            return TransferQtyItemAllocationParcelable(
                inParcel.readInt(),
                inParcel.readInt(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readSerializable() as Date?,
                inParcel.readDouble(),
                inParcel.readString(),
                inParcel.readDouble(),
                inParcel.readSerializable() as Double?,
                inParcel.readInt(),
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readSerializable() as Int?,
                inParcel.readString(),
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readInt(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<TransferQtyItemAllocationParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TransferQtyItemAllocationParcelableCreator()
    }
}
