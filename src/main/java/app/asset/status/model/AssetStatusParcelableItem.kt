/*
 * Holds one asset status as a code and display text, with Gson field names for JSON, and is
 * Parcelable so it can travel between Android components by writing and reading both strings in
 * the same order.
 */
package app.asset.status.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssetStatusParcelableItem(
    @field:SerializedName("statusCode")
    val statusCode: String,
    @field:SerializedName("statusText")
    val statusText: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCode)
        parcel.writeString(statusText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetStatusParcelableItem> {
        override fun createFromParcel(parcel: Parcel): AssetStatusParcelableItem {
            return AssetStatusParcelableItem(parcel)
        }

        override fun newArray(size: Int): Array<AssetStatusParcelableItem?> {
            return arrayOfNulls(size)
        }
    }

}
