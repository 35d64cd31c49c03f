package app.navigator.storageassets

import android.os.Parcel
import android.os.Parcelable

data class WelriBexStatus(
    var assetStatusCode : String,
    var assetStatusValue : String
):Parcelable{
    override fun describeContents() = 0

    /**
     * Write order is the wire format: createFromParcel reads the code first, then the value, so
     * both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetStatusCode)
        parcel.writeString(assetStatusValue)
    }

    companion object CREATOR : Parcelable.Creator<WelriBexStatus> {
        override fun createFromParcel(parcel: Parcel) = WelriBexStatus(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<WelriBexStatus?>(size)
    }
}
