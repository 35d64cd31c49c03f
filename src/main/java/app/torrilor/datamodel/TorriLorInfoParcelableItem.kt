package app.torrilor.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TorriLorInfoParcelableItem(
    @SerializedName("torriLorResponseCode")
    val torriLorResponseCode: String?,
    @SerializedName("torriLorResponseValue")
    val torriLorResponseValue: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in this order and must be read back in the same order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(torriLorResponseCode)
        parcel.writeString(torriLorResponseValue)
    }

    class TorriLorInfoCreator : Parcelable.Creator<TorriLorInfoParcelableItem> {

        override fun createFromParcel(parcel: Parcel): TorriLorInfoParcelableItem =
            TorriLorInfoParcelableItem(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<TorriLorInfoParcelableItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorriLorInfoParcelableItem> = TorriLorInfoCreator()
    }
}
