package app.model.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WarrantyExchangeStatusInfoParcelableItem(val status: BatteryStatus, val lockCode: String?) : Parcelable {

    /**
     * Maps each constant to the same-named one in the other enum. Because this when is an
     * expression, adding a constant here fails to compile until it is mapped.
     */
    fun toBatteryStatusInfo() =
            warrantyexchange.datamodel.WarrantyExchangeStatusInfo(
                    when (status) {
                        BatteryStatus.BATTERY_REPLACEABLE -> warrantyexchange.datamodel.BatteryStatus.BATTERY_REPLACEABLE
                        BatteryStatus.BATTERY_REPLACED -> warrantyexchange.datamodel.BatteryStatus.BATTERY_REPLACED
                        BatteryStatus.BATTERY_LOCKED -> warrantyexchange.datamodel.BatteryStatus.BATTERY_LOCKED
                        BatteryStatus.BATTERY_NOT_REPLACEABLE -> warrantyexchange.datamodel.BatteryStatus.BATTERY_NOT_REPLACEABLE
                        BatteryStatus.BATTERY_OK -> warrantyexchange.datamodel.BatteryStatus.BATTERY_OK
                        BatteryStatus.WES_ERROR -> warrantyexchange.datamodel.BatteryStatus.WES_ERROR
                    }, lockCode)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Status is stored by constant name, and lockCode may be null.
        parcel.writeString(status.name)
        parcel.writeString(lockCode)
    }

    class ParcelCreator : Parcelable.Creator<WarrantyExchangeStatusInfoParcelableItem> {
        override fun createFromParcel(parcel: Parcel): WarrantyExchangeStatusInfoParcelableItem {
            // Reads status then lockCode, matching write order. A null or unknown status name
            // throws from valueOf or the non-null assertion.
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
