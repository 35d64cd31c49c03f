/*
 * Holds one chosen value of a simple filter: a code and a display value, either of which may be
 * null, plus a selected flag that defaults to true. It is parcelled as two strings followed by an
 * int, 1 for selected and 0 otherwise.
 */
package app.filter.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AppliedFilterValues(
    val code: String?,
    val value: String?,
    val isSelected: Boolean = true
) : Parcelable {

	override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Creator<AppliedFilterValues> {

            override fun createFromParcel(source: Parcel): AppliedFilterValues {
                return AppliedFilterValues(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AppliedFilterValues?> = arrayOfNulls(size)
        }
    }
}
