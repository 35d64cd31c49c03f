/*
 * Holds a scan code type's response code and value, both nullable; Gson fills them from the
 * torriLor JSON keys, and they travel in a Parcel through CREATOR.
 */
package app.torrilor.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScanCodeTypeInfoParcelableItem(
    @SerializedName("torriLorResponseCode")
    val scanCodeTypeResponseCode: String?,
    @SerializedName("torriLorResponseValue")
    val scanCodeTypeResponseValue: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in this order and must be read back in the same order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scanCodeTypeResponseCode)
        parcel.writeString(scanCodeTypeResponseValue)
    }

    class ScanCodeTypeInfoCreator : Parcelable.Creator<ScanCodeTypeInfoParcelableItem> {

        /**
         * writeString keeps a null as null, so a field written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ScanCodeTypeInfoParcelableItem =
            ScanCodeTypeInfoParcelableItem(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ScanCodeTypeInfoParcelableItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScanCodeTypeInfoParcelableItem> = ScanCodeTypeInfoCreator()
    }
}
