/*
 * Carries a device's serial, material and equipment numbers, its warranty-exchange status and a
 * service contact number between Android components as a Parcelable.
 */
package troubleshooting.datamodel

import android.os.Parcel
import android.os.Parcelable
import warrantyexchange.datamodel.WarrantyExchangeStatusInfo

data class TroubleshootingDTO(
        val serialNo: String,
        val materialNo: String,
        val equipmentNo: String?,
        val warrantyExchangeStatusInfo : WarrantyExchangeStatusInfo?,
        val customerServiceContactNumber:String?):Parcelable{
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel exactly; changing one without the
     * other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNo)
        parcel.writeString(materialNo)
        parcel.writeString(equipmentNo)
        parcel.writeParcelable(warrantyExchangeStatusInfo,flags)
        parcel.writeString(customerServiceContactNumber)
    }

    companion object CREATOR : Parcelable.Creator<TroubleshootingDTO> {
        /**
         * This class's class loader is used to rebuild the nested status object.
         */
        override fun createFromParcel(parcel: Parcel): TroubleshootingDTO {
            return TroubleshootingDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<WarrantyExchangeStatusInfo>(TroubleshootingDTO::class.java.classLoader),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TroubleshootingDTO?> {
            return arrayOfNulls(size)
        }
    }
}
