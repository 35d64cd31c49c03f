/*
 * Holds a battery status and an optional lock code, and can convert them into the warranty
 * exchange module's status info. The enum is written as its name and the lock code as a nullable
 * string. The CREATOR reads both back in the same order.
 */
package app.model.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import warrantyexchange.datamodel.BatteryStatus

/**
 * status uses the BatteryStatus imported from warrantyexchange.datamodel, which takes precedence
 * over the enum of the same name in this package.
 */
@Keep
data class WarrantyExchangeStatusInfoParcelableItem(val status: BatteryStatus, val lockCode: String?) : Parcelable {

    /**
     * The same status and lock code as the warranty exchange module's status info.
     */
    fun toBatteryStatusInfo() = warrantyexchange.datamodel.WarrantyExchangeStatusInfo(status, lockCode)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The status is stored by its constant name, so the reader depends on that name still
        // existing.
        parcel.writeString(status.name)
        parcel.writeString(lockCode)
    }

    class ParcelCreator : Parcelable.Creator<WarrantyExchangeStatusInfoParcelableItem> {
        override fun createFromParcel(parcel: Parcel): WarrantyExchangeStatusInfoParcelableItem {
            // valueOf throws IllegalArgumentException if the stored name matches no constant. A
            // null lock code reads back as null.
            return WarrantyExchangeStatusInfoParcelableItem(BatteryStatus.valueOf(parcel.readString()!!),
                    parcel.readString())
        }

        override fun newArray(p0: Int): Array<WarrantyExchangeStatusInfoParcelableItem?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WarrantyExchangeStatusInfoParcelableItem> = WarrantyExchangeStatusInfoParcelableItem.ParcelCreator()


    }

}
