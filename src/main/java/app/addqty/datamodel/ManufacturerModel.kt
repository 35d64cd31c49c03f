/*
 * Sends a manufacturer's nullable id and name through an Android Parcel, writing an int marker
 * before the id so that a null id survives the round trip.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

data class ManufacturerModel(
    var id: Int? = 0,
    var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local val because the mutable property cannot be smart-cast after the null
        // check.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1) // Маркер для целого числа
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0) // Маркер для отсутствия целого числа
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManufacturerModel> {
        override fun createFromParcel(parcel: Parcel): ManufacturerModel {
            // An id of 5 is written as 1 then 5; a null id is written as a single 0, so only one
            // int is read before the name.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val name = parcel.readString()
            return ManufacturerModel(id, name)
        }

        override fun newArray(size: Int): Array<ManufacturerModel?> {
            return arrayOfNulls(size)
        }
    }
}
