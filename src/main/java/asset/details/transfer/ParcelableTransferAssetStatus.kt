/*
 * Holds a status as a pair of strings, a code and a value, both mutable. It is written to a Parcel
 * as two strings, code then value, and the nested creator reads them back in that order. The
 * companion CREATOR hands each call to a new nested creator. On reading, both strings must be
 * non-null or the !! checks fail.
 */
package asset.details.transfer

import android.os.Parcel
import android.os.Parcelable

data class ParcelableTransferAssetStatus(
    var statusCode: String,
    var statusValue: String
) : Parcelable {

    class ParcelableTransferAssetStatusCreator : Parcelable.Creator<ParcelableTransferAssetStatus> {
        override fun createFromParcel(parcel: Parcel): ParcelableTransferAssetStatus {
            return ParcelableTransferAssetStatus(
                parcel.readString()!!,
                parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<ParcelableTransferAssetStatus?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This companion is the CREATOR that the enclosing history class uses when its presence flag
     * is non-zero.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableTransferAssetStatus> {
        override fun createFromParcel(parcel: Parcel): ParcelableTransferAssetStatus {
            return ParcelableTransferAssetStatusCreator().createFromParcel(
                parcel
            )
        }

        override fun newArray(size: Int): Array<ParcelableTransferAssetStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCode)
        parcel.writeString(statusValue)
    }
}
