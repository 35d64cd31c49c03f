/*
 * Holds one asset's details and its transfer history so they can be passed across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and the nested creator reads them
 * back in that same order; the companion CREATOR hands each call to a new nested creator. The
 * optional status is written behind an int presence flag. The history list is written by its own
 * writeToParcel and read back by its own CREATOR. Any change to field order must be made in both
 * writeToParcel and createFromParcel.
 */
package asset.details.transfer

import android.os.Parcel
import android.os.Parcelable

data class ParcelableAssetTransferHistory(
    val id: Int,
    val name: String?,
    val manufacturerName: String?,
    val modelName: String?,
    val scanCode: String?,
    val scanCodeType: String?,
    val currentLocation: String,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val assetStatus: ParcelableTransferAssetStatus?,
    val imageUrl: String?,
    val parcelableAssetTransferHistoryList: ParcelableAssetTransferHistoryItemList
) : Parcelable {

    class ParcelableAssetTransferHistoryCreator : Parcelable.Creator<ParcelableAssetTransferHistory> {
        override fun createFromParcel(parcel: Parcel): ParcelableAssetTransferHistory {
            // Reads the values in exactly the order writeToParcel writes them; the seventh string
            // is currentLocation, and a null there fails on !! because the property is non-null.
            return ParcelableAssetTransferHistory(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ParcelableTransferAssetStatus.CREATOR.createFromParcel(
                    parcel
                ) else null,
                parcel.readString(),

                ParcelableAssetTransferHistoryItemList.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ParcelableAssetTransferHistory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up this companion as CREATOR when it unparcels the class; each call builds a
     * new nested creator to do the reading.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableAssetTransferHistory?> {
        override fun createFromParcel(parcel: Parcel): ParcelableAssetTransferHistory {
            return ParcelableAssetTransferHistoryCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableAssetTransferHistory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(manufacturerName)
        parcel.writeString(modelName)
        parcel.writeString(scanCode)
        parcel.writeString(scanCodeType)
        parcel.writeString(currentLocation)
        parcel.writeString(inventoryNumber)
        parcel.writeString(inventoryWorker)

        // Presence flag for the optional status, read back by the creator
        if (assetStatus != null) {
            parcel.writeInt(1)
            // The status follows its flag directly, so the creator reads it right after it sees a
            // non-zero flag.
            assetStatus.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        // The list is written last, after imageUrl, which matches where the creator reads it.
        parcelableAssetTransferHistoryList.writeToParcel(parcel, 0)
    }

}
