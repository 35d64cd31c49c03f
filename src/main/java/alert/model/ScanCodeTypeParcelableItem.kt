/*
 * Carries a scan-code type as a code and value pair that can travel through an Android Parcel.
 * writeToParcel writes code and then value, and the creator reads them back in that same order, so
 * the two methods must change together.
 */
package alert.model

import android.os.Parcel
import android.os.Parcelable

data class ScanCodeTypeParcelableItem(
    val code: String,
    val value: String
) : Parcelable {

    class ScanCodeTypeCreator : Parcelable.Creator<ScanCodeTypeParcelableItem> {
        /**
         * A parcel whose string reads back null fails here at the !! check.
         */
        override fun createFromParcel(source: Parcel): ScanCodeTypeParcelableItem {
            return ScanCodeTypeParcelableItem(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScanCodeTypeParcelableItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanCodeTypeParcelableItem> = ScanCodeTypeCreator()
    }
}
