/*
 * Describes how an item is identified: an optional scan code type, the scan code and the inventory
 * number, all null by default. Parcelling writes a presence flag, then the nested scan code type
 * if there is one, then the two strings, and createFromParcel reads them in that same order.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

data class IdentificationDetailModel(var scanCodeType: ScanCodeTypeModel? = null,
                                     var scanCode: String? = null,
                                     var inventoryNumber: String? = null): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the scan code type follows
        scanCodeType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(scanCode)
        parcel.writeString(inventoryNumber)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<IdentificationDetailModel> {
        override fun createFromParcel(parcel: Parcel): IdentificationDetailModel {
            val scanCodeType = if (parcel.readInt() != 0) {
                ScanCodeTypeModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val scanCode = parcel.readString()
            val inventoryNumber = parcel.readString()
            return IdentificationDetailModel(scanCodeType, scanCode, inventoryNumber)
        }

        override fun newArray(size: Int): Array<IdentificationDetailModel?> {
            return arrayOfNulls<IdentificationDetailModel>(size)
        }
    }
}
