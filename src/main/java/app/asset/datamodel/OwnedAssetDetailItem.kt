/*
 * Makes an owned asset's purchase date, warranty expiration date and purchase order number
 * parcelable: writeToParcel writes them in declared order, and CREATOR reads them back in that
 * same order to rebuild an equal object.
 */
package app.asset.datamodel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OwnedAssetDetailItem(
    val purchaseDate: Date?,
    val warrantyExpirationDate: Date?,
    val purchaseOrderNumber: String?,
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(purchaseDate)
        parcel.writeSerializable(warrantyExpirationDate)
        // The order number goes last because createFromParcel reads it third with readString, and
        // a null value is written and read back as null.
        parcel.writeString(purchaseOrderNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnedAssetDetailItem> = object : Parcelable.Creator<OwnedAssetDetailItem> {
            override fun createFromParcel(parcel: Parcel): OwnedAssetDetailItem {
                return OwnedAssetDetailItem(
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<OwnedAssetDetailItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
