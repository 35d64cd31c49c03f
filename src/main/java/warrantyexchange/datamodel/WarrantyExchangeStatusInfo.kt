package warrantyexchange.datamodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Warranty exchange state of an asset's battery, with the lock code when the battery is locked.
 * Parcelled as the status name, then the lock code.
 */
data class WarrantyExchangeStatusInfo(val status: BatteryStatus, val lockCode: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(lockCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WarrantyExchangeStatusInfo> {
            override fun createFromParcel(parcel: Parcel): WarrantyExchangeStatusInfo =
                WarrantyExchangeStatusInfo(BatteryStatus.valueOf(parcel.readString()!!), parcel.readString())

            override fun newArray(size: Int): Array<WarrantyExchangeStatusInfo?> = arrayOfNulls(size)
        }
    }
}
