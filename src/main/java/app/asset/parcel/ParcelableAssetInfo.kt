/*
 * Writes the scalar fields of an asset, mostly ints and strings, to a Parcel in one fixed sequence
 * and reads them back. createFromParcel must read them in the same order that writeToParcel writes
 * them. Nullable strings go straight through writeString and readString. The nullable Int and
 * Boolean are instead written as a presence flag followed by the value.
 */
package app.asset.parcel

import android.os.Parcel
import android.os.Parcelable

data class ParcelableAssetInfo(
    val assetId: Int,
    val assetScanCode: String?,
    val assetInventoryNumber: String?,
    val assetManufacturerName: String?,
    val assetModelName: String?,
    val assetName: String?,
    val assetQuantity: Int,
    val assetLastTransferDate: String?,
    val assetImageId: String?,
    val assetImageUrl: String?,
    val parentId: Int,
    val totalChildCount: Int,
    val childCount: Int,
    val assetType: String,
    val totalQtyItemCount: Int,
    val immediateQtyItemCount: Int?,
    val path: String?,
    val isCritical: Boolean?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParcelableAssetInfo> {
        override fun createFromParcel(parcel: Parcel): ParcelableAssetInfo {
            // Each argument pulls the next value off the Parcel, so this argument order is the
            // wire order. assetType is read with !!, so a null string at that position throws
            // NullPointerException. For immediateQtyItemCount, a flag of 0 gives null, and any
            // other flag means the next int is the value. isCritical reads a flag and then an int,
            // where nonzero means true.
            return ParcelableAssetInfo(
                assetId = parcel.readInt(),
                assetScanCode = parcel.readString(),
                assetInventoryNumber = parcel.readString(),
                assetManufacturerName = parcel.readString(),
                assetModelName = parcel.readString(),
                assetName = parcel.readString(),
                assetQuantity = parcel.readInt(),
                assetLastTransferDate = parcel.readString(),
                assetImageId = parcel.readString(),
                assetImageUrl = parcel.readString(),
                parentId = parcel.readInt(),
                totalChildCount = parcel.readInt(),
                childCount = parcel.readInt(),
                assetType = parcel.readString()!!,
                totalQtyItemCount = parcel.readInt(),
                immediateQtyItemCount = if (parcel.readInt() != 0) parcel.readInt() else null,
                path = parcel.readString(),
                isCritical = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<ParcelableAssetInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetId)
        parcel.writeString(assetScanCode)
        parcel.writeString(assetInventoryNumber)
        parcel.writeString(assetManufacturerName)
        parcel.writeString(assetModelName)
        parcel.writeString(assetName)
        parcel.writeInt(assetQuantity)
        parcel.writeString(assetLastTransferDate)
        parcel.writeString(assetImageId)
        parcel.writeString(assetImageUrl)
        parcel.writeInt(parentId)
        parcel.writeInt(totalChildCount)
        parcel.writeInt(childCount)
        parcel.writeString(assetType)
        parcel.writeInt(totalQtyItemCount)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        immediateQtyItemCount?.let {
            // Example: 5 is written as the ints 1 and 5, and null is written as a single 0, so the
            // reader consumes either one int or two.
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(path)
        isCritical?.let {
            parcel.writeInt(1)
            // true is written as 1 and false as 0, so false becomes the pair 1, 0 while null
            // becomes 0 alone.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}
