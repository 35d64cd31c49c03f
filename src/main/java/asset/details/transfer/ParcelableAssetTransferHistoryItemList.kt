/*
 * Holds one list of transfer history items, with a total record count and a message, and moves it
 * through a Parcel. writeToParcel writes the item count, then each item, then totalRecords and
 * message. The nested creator reads them back in that order, and the companion CREATOR hands each
 * call to it. Items are rebuilt through parcelize's parcelableCreator for
 * AssetTransferHistoryItem, so the item bytes must match that class's own parcel format.
 */
package asset.details.transfer

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ParcelableAssetTransferHistoryItemList(
    val assetTransferHistories: List<AssetTransferHistoryItem>,

    val totalRecords: Int,

    val message: String
) : Parcelable {

    class ParcelableAssetTransferHistoryItemListCreator :
        Parcelable.Creator<ParcelableAssetTransferHistoryItemList> {

        override fun createFromParcel(parcel: Parcel): ParcelableAssetTransferHistoryItemList {
            // The count comes first and sets how many items are read. For example, 3 reads three
            // items before totalRecords; 0 gives an empty list.
            val size = parcel.readInt()
            val mAssetTransferHistories = ArrayList<AssetTransferHistoryItem>(size)
            repeat(size) {
                mAssetTransferHistories.add(
                    parcelableCreator<AssetTransferHistoryItem>().createFromParcel(
                        parcel
                    )
                )
            }
            val totalRecords = parcel.readInt()
            // The message must not be null: a null string here fails on !!.
            val message = parcel.readString()!!

            return ParcelableAssetTransferHistoryItemList(
                mAssetTransferHistories,
                totalRecords,
                message
            )
        }

        override fun newArray(size: Int): Array<ParcelableAssetTransferHistoryItemList?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParcelableAssetTransferHistoryItemList> {
        override fun createFromParcel(parcel: Parcel): ParcelableAssetTransferHistoryItemList {
            return ParcelableAssetTransferHistoryItemListCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableAssetTransferHistoryItemList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written before the items, so the reader knows where the items end and
        // totalRecords begins.
        val size = assetTransferHistories.size
        parcel.writeInt(size)
        repeat(size) {
            // Each item is written with flags 0, in list order, so they come back in the same
            // order.
            assetTransferHistories[it].writeToParcel(parcel, 0)
        }
        parcel.writeInt(totalRecords)
        parcel.writeString(message)
    }
}
