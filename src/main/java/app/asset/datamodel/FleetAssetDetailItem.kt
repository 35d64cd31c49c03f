package app.asset.datamodel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class FleetAssetDetailItem(
    val deliveryDate: Date?,
    val exchangeOrWarrantyDate: Date?,
    val organizationReferenceNumber: String?,
    val inventoryNumber: String?,
    val costCenter: String?,
    val loanToolClaim: Boolean,
    val theftInsurance: Boolean,
    val purchaseOrderNumber: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = FleetAssetDetailItemCreator()
    }

    /********************************
     * PARCELABLE IMPLEMENTATION   *
     ********************************/

    override fun describeContents() = 0 // if it contains a file descriptor return 1

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or #PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This field order is the wire format. createFromParcel must read the same eight values in
        // the same sequence, or later fields get misread. Dates go through Java serialization,
        // which also carries null.
        parcel.writeSerializable(deliveryDate)
        parcel.writeSerializable(exchangeOrWarrantyDate)
        parcel.writeString(organizationReferenceNumber)
        parcel.writeString(inventoryNumber)
        parcel.writeString(costCenter)
        // Booleans are stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (loanToolClaim) 1 else 0)
        parcel.writeInt(if (theftInsurance) 1 else 0)
        parcel.writeString(purchaseOrderNumber)
    }

    class FleetAssetDetailItemCreator : Parcelable.Creator<FleetAssetDetailItem> {
        override fun createFromParcel(source: Parcel): FleetAssetDetailItem {
            // The cast to Date? accepts the null written for a missing date.
            return FleetAssetDetailItem(
                source.readSerializable() as Date?,
                source.readSerializable() as Date?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<FleetAssetDetailItem?> {
            return arrayOfNulls(size)
        }
    }

}
