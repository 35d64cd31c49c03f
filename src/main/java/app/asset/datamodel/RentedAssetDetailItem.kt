/*
 * Makes a rental's optional start and return dates parcelable, with writeToParcel and CREATOR
 * sharing one fixed field order.
 */
package app.asset.datamodel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class RentedAssetDetailItem(
    val startDate: Date?,
    val returnDate: Date?,
): Parcelable
{
    // Returns 0 because writeToParcel puts no file descriptors into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(returnDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentedAssetDetailItem> = object : Parcelable.Creator<RentedAssetDetailItem> {
            // Reads startDate and then returnDate, matching the write order, and each cast allows
            // null because a null Date written by writeSerializable comes back as null.
            override fun createFromParcel(parcel: Parcel): RentedAssetDetailItem {
                return RentedAssetDetailItem(
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                )
            }

            override fun newArray(size: Int): Array<RentedAssetDetailItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
