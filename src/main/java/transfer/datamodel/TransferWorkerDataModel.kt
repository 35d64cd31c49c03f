/*
 * Parcelable pair of an int id and an optional name for a worker. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, and equality, hashing and text form are
 * written by hand over both fields.
 */
package transfer.datamodel

import android.os.Parcel
import android.os.Parcelable

data class TransferWorkerDataModel(
    val workerId: Int,
    val workerName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id goes first and the name second, and the reader depends on that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(workerId)
        parcel.writeString(workerName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransferWorkerDataModel> =
            object : Parcelable.Creator<TransferWorkerDataModel> {

                // The int is read first and then the nullable string, mirroring writeToParcel.
                override fun createFromParcel(parcel: Parcel): TransferWorkerDataModel {
                    return TransferWorkerDataModel(
                        parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TransferWorkerDataModel?> {
                    return arrayOfNulls<TransferWorkerDataModel>(size)
                }
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransferWorkerDataModel) {
            return false
        }
        // Two workers are equal only when both the id and the name match, and two null names count
        // as equal.
        return workerId == other.workerId && workerName == other.workerName
    }

    override fun hashCode(): Int {
        // For example, an id of 5 with a null name gives 5 * 31 + 0 = 155.
        val hashCodeCopy: Int = (workerId * 31) + (workerName?.hashCode() ?: 0)

        return hashCodeCopy
    }

    override fun toString(): String {
        return StringBuilder().let { sb ->
            sb.append("TransferWorkerDataModelParcelableItem(id=")
            sb.append(workerId)
            sb.append(", name=")
            sb.append(workerName)
            sb.append(")")
            sb.toString()
        }
    }
}
