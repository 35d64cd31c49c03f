package app.asset.datamodel

import android.os.Parcel
import android.os.Parcelable

data class CodeValueItem(
    val code: String,
    val value: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = CodeValueItemCreator()
    }

    /*******************************
     * PARCELABLE IMPLEMENTATION   *
     *******************************/

    override fun describeContents() = 0 // if it contains a file descriptor return 1

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or #PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    class CodeValueItemCreator : Parcelable.Creator<CodeValueItem> {
        override fun createFromParcel(source: Parcel): CodeValueItem {
            // Reads follow the write order: code, then value. Both properties are non-null, so the
            // !! holds for data written by writeToParcel.
            return CodeValueItem(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CodeValueItem?> {
            return arrayOfNulls(size)
        }
    }
}
