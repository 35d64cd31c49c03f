/*
 * Carries one transfer request (its items, optional notes, optional destination location and
 * storage asset, a date and an optional task code) across Android Parcel boundaries. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so any change to one must be mirrored in the other. The two nested models are written
 * through their own writeToParcel and rebuilt through their own CREATOR, each behind an int
 * presence marker. equals, hashCode and toString are written by hand over all six fields.
 */
package transfer.datamodel

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class TransferRequestDataModel(
    val transferItems: List<TransferItemModel>,
    val transferNotes: String?,
    val toLocation: TransferLocationDataModel?,
    val toStorageAsset: TransferStorageAssetDataModel?,
    val transferDate: Date,
    val taskCode: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the item count, then each item, the notes, the location marker and body, the
     * storage asset marker and body, the date and finally the task code; an empty item list writes
     * only the count 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transferItems.size)

        for (element in transferItems) {
            // writeParcelable records each item's class along with its contents, which is why the
            // reader needs a class loader to rebuild it.
            parcel.writeParcelable(element, flags)
        }

        parcel.writeString(transferNotes)
        // Each nullable nested model is preceded by a 1/0 presence marker
        if (toLocation != null) {
            parcel.writeInt(1)
            // Written inline with no class name, so the reader must call
            // TransferLocationDataModel.CREATOR directly rather than readParcelable.
            toLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (toStorageAsset != null) {
            parcel.writeInt(1)
            toStorageAsset.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The Date goes through Java serialization, and createFromParcel casts it back.
        parcel.writeSerializable(transferDate)
        parcel.writeString(taskCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransferRequestDataModel> =
            object : Parcelable.Creator<TransferRequestDataModel> {

                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): TransferRequestDataModel {
                    // This count is the first value writeToParcel wrote; it sizes the list and
                    // drives the loop below.
                    val readInt: Int = parcel.readInt()
                    // Items are added exactly as read, null entries included
                    val arrayList = ArrayList<TransferItemModel?>(readInt)

                    // The loop counts down from the stored count, so a count of 0 reads no items
                    // and moves straight on to the notes.
                    var i: Int = readInt
                    while (i != 0) {
                        // This class's loader is passed so the item's recorded class can be
                        // resolved.
                        val transferItem = parcel.readParcelable<TransferItemModel>(TransferRequestDataModel::class.java.classLoader)
                        arrayList.add(transferItem)
                        i--
                    }

                    val readStringObj = parcel.readString()
                    // A marker of 0 means null, and any other value means a nested body follows
                    // that must be consumed here to keep later reads aligned.
                    val locationInt = if (parcel.readInt() != 0) {
                        TransferLocationDataModel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }

                    val storageAssetInt = if (parcel.readInt() != 0) {
                        TransferStorageAssetDataModel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }

                    // The cast throws if the serialized value is not a Date.
                    val readStorage = parcel.readSerializable() as Date
                    // The task code is read inside the call as the last value, matching its
                    // position as the final write.
                    return TransferRequestDataModel(
                        arrayList as List<TransferItemModel>,
                        readStringObj,
                        locationInt,
                        storageAssetInt,
                        readStorage,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TransferRequestDataModel?> {
                    return arrayOfNulls<TransferRequestDataModel>(size)
                }
            }
    }

    /**
     * All six fields are compared, and the item lists are equal only when they hold equal elements
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransferRequestDataModel) {
            return false
        }
        return transferItems == other.transferItems &&
                transferNotes == other.transferNotes &&
                toLocation == other.toLocation &&
                toStorageAsset == other.toStorageAsset &&
                transferDate == other.transferDate &&
                taskCode == other.taskCode
    }

    /**
     * Folds the fields with a multiplier of 31 in declaration order (items, notes, location,
     * storage asset, date, task code), and a null field adds 0; the intermediate names do not
     * match the field each one adds.
     */
    override fun hashCode(): Int {
        val hashCode: Int = transferItems.hashCode() * 31
        val hashCodeTransfer: Int = transferNotes?.hashCode() ?: 0
        val hashCodeStorageAsset: Int = (hashCode + hashCodeTransfer) * 31
        val hashCodeLocation: Int = toLocation?.hashCode() ?: 0
        val hashCodeTransferDate: Int = (hashCodeStorageAsset + hashCodeLocation) * 31
        val transferHashCode: Int = toStorageAsset?.hashCode() ?: 0
        val hashCodeTaskCode: Int = (hashCodeTransferDate + transferHashCode) * 31
        val hashCodeDate: Int = transferDate.hashCode()
        val finalHashCode: Int = (hashCodeTaskCode + hashCodeDate) * 31
        val hashCodeInt: Int = taskCode?.hashCode() ?: 0

        return finalHashCode + hashCodeInt
    }

    override fun toString(): String {
        return StringBuilder().let { sb ->
            sb.append("TransferRequestDataModelParcelableItem(transferItemList=")
            sb.append(transferItems)
            sb.append(", transferNotes=")
            sb.append(transferNotes)
            sb.append(", toLocation=")
            sb.append(toLocation)
            sb.append(", toWelriBex=")
            sb.append(toStorageAsset)
            sb.append(", transferDate=")
            sb.append(transferDate)
            sb.append(", taskCode=")
            sb.append(taskCode)
            sb.append(")")
            sb.toString()
        }
    }
}
