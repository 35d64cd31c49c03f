/*
 * Parcelable pair of an int id and an optional name for a storage asset. It is used as a nested
 * field of TransferRequestDataModel, which writes it inline with no class name, and it has
 * hand-written equality, hashing and text form.
 */
package transfer.datamodel

import android.os.Parcel
import android.os.Parcelable

data class TransferStorageAssetDataModel(
    val assetId: Int,
    val assetName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is written before the name, and createFromParcel reads them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetId)
        parcel.writeString(assetName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransferStorageAssetDataModel> =
            object : Parcelable.Creator<TransferStorageAssetDataModel> {

                // Argument evaluation order follows the write order: the int first, then the
                // string.
                override fun createFromParcel(parcel: Parcel): TransferStorageAssetDataModel {
                    return TransferStorageAssetDataModel(
                        parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TransferStorageAssetDataModel?> {
                    return arrayOfNulls<TransferStorageAssetDataModel>(size)
                }
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransferStorageAssetDataModel) {
            return false
        }
        return assetId == other.assetId && assetName == other.assetName
    }

    /**
     * For example, an id of 2 with a null name gives 2 * 31 + 0 = 62.
     */
    override fun hashCode(): Int {
        val hashCodeCopy: Int = (assetId * 31) + (assetName?.hashCode() ?: 0)

        return hashCodeCopy
    }

    /**
     * The label written here differs from the class name.
     */
    override fun toString(): String {
        return StringBuilder().let { sb ->
            sb.append("TransferWelriBexDataModel(id=")
            sb.append(assetId)
            sb.append(", name=")
            sb.append(assetName)
            sb.append(")")
            sb.toString()
        }
    }
}
