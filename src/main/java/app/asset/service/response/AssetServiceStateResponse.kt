/*
 * Pairs a service state code with its display value and lets the pair travel in a Parcel.
 */
package app.asset.service.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssetServiceStateResponse(
    @SerializedName("code")
    val code: String = "",

    @SerializedName("value")
    val value: String = ""
):Parcelable{

    /**
     * It is named CREATOR so Android finds the creator field that Parcelable requires. newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AssetServiceStateResponse> {
        override fun createFromParcel(parcel: Parcel): AssetServiceStateResponse {
            return AssetServiceStateResponse(parcel)
        }

        override fun newArray(size: Int): Array<AssetServiceStateResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads code and then value, the same order writeToParcel writes them. Both properties are
     * non-null, so a null is never written for either.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        value = parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
