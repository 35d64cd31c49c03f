/*
 * Holds one scanned item's name, code, inventory number, id, list position and two status flags,
 * and flattens it into an Android Parcel so it can be passed between components. writeToParcel
 * writes the fields in a fixed order, and the nested creator reads them back in exactly that
 * order, so adding or reordering a field means changing both together.
 */
package app.barcode.model

import android.os.Parcel
import android.os.Parcelable

data class BarcodeScanItem(
    val itemName: String?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val entityId: Int,
    val listIndex: Int,
    val scannedSuccessfully: Boolean,
    val warningToBeShown: Boolean
) : Parcelable {
    class BarcodeScanItemCreator : Parcelable.Creator<BarcodeScanItem> {
        public override fun createFromParcel(`in`: Parcel): BarcodeScanItem {
            val item: BarcodeScanItem = BarcodeScanItem(
               itemName = `in`.readString(),
                scanCode = `in`.readString(),
                inventoryNumber = `in`.readString(),
                entityId = `in`.readInt(),
                listIndex = `in`.readInt(),
                scannedSuccessfully = if (`in`.readInt() != 0) true else false,
                warningToBeShown = if (`in`.readInt() != 0) true else false
            )
            return item
        }

        public override fun newArray(size: Int): Array<BarcodeScanItem?> {
            return arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(scanCode)
        parcel.writeString(inventoryNumber)
        parcel.writeInt(entityId)
        parcel.writeInt(listIndex)
        parcel.writeInt(if (scannedSuccessfully) 1 else 0)
        parcel.writeInt(if (warningToBeShown) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScanItem> = BarcodeScanItemCreator()
    }
}
