/*
 * Serializes a tool's identity into an Android Parcel and restores it. writeToParcel writes five
 * strings in constructor order. The nested creator, reached through the static CREATOR field,
 * reads them back in that same order.
 */
package app.soltenex

import android.os.Parcel
import android.os.Parcelable

data class LandaliaToolParcelable(
    val serialNo: String,
    val materialNo: String,
    val assetName: String?,
    val manufactureName: String?,
    val modelName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must mirror createFromParcel, whose first two reads are the non-null serialNo
     * and materialNo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.serialNo)
        parcel.writeString(this.materialNo)
        parcel.writeString(this.assetName)
        parcel.writeString(this.manufactureName)
        parcel.writeString(this.modelName)
    }

    class LandaliaToolParcelableCreator : Parcelable.Creator<LandaliaToolParcelable> {
        /**
         * A null read for either of the first two fields, such as from a parcel with a different
         * layout, throws a NullPointerException through the !! operator instead of building an
         * object.
         */
        override fun createFromParcel(inParcel: Parcel): LandaliaToolParcelable {
            // serialNo and materialNo are required and must not be null
            return LandaliaToolParcelable(
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandaliaToolParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = LandaliaToolParcelableCreator()
    }
}
