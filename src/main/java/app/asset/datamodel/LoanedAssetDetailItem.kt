/*
 * Makes a loan's optional start and end dates parcelable: writeToParcel stores each Date as a
 * Serializable, and CREATOR rebuilds an equal object by reading them back in the same order.
 */
package app.asset.datamodel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class LoanedAssetDetailItem(
    val startDate: Date?,
    val endDate: Date?,
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds no field names, so createFromParcel takes the first value read as
        // startDate, and reordering these writes would swap the dates.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanedAssetDetailItem> = object : Parcelable.Creator<LoanedAssetDetailItem> {
            override fun createFromParcel(parcel: Parcel): LoanedAssetDetailItem {
                return LoanedAssetDetailItem(
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                )
            }

            override fun newArray(size: Int): Array<LoanedAssetDetailItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
