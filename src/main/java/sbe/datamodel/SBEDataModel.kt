package sbe.datamodel

import android.os.Parcel
import android.os.Parcelable
import warrantyexchange.datamodel.WarrantyExchangeStatusInfo

/**
 * Parcelable by hand: the field order in writeToParcel must match the read order in
 * createFromParcel.
 */
data class SBEDataModel(
    val serialNo: String?,
    val materialNo: String?,
    val equipmentNumber: String?,
    val warrantyExchangeStatusInfo: WarrantyExchangeStatusInfo?,
    val customerServiceContactNumber: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNo)
        parcel.writeString(materialNo)
        parcel.writeString(equipmentNumber)
        parcel.writeParcelable(warrantyExchangeStatusInfo, flags)
        parcel.writeString(customerServiceContactNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SBEDataModel> {

            // Reads back in exactly the order writeToParcel wrote; reordering either side shifts
            // every later field.
            override fun createFromParcel(parcel: Parcel): SBEDataModel {
                val sBEDataModel = SBEDataModel(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readParcelable(SBEDataModel::class.java.classLoader),
                    parcel.readString()
                )
                return sBEDataModel
            }

            override fun newArray(size: Int): Array<SBEDataModel?> {
                return arrayOfNulls<SBEDataModel>(size)
            }

        }
    }
}
