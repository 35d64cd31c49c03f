package app.filter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The sort applied to a list: the field key and its display name. Written to a parcel as key,
 * then name; read back through CREATOR in the same order.
 */
data class AppliedSortingField(
    val key: String?,
    val name: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppliedSortingField> {

            override fun createFromParcel(source: Parcel): AppliedSortingField {
                return AppliedSortingField(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<AppliedSortingField?> = arrayOfNulls(size)
        }
    }
}
