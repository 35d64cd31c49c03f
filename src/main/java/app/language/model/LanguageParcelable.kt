/*
 * Carries a language name and code across Android parcels. Both fields are written and read in the
 * same order, name then code, and CREATOR rebuilds the object.
 */
package app.language.model

import android.os.Parcel
import android.os.Parcelable

data class LanguageParcelable(
    val name: String,
    val code: String,
): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    class LanguageParcelableCreator: Parcelable.Creator<LanguageParcelable> {
        /**
         * Both strings are asserted non-null, so a parcel holding a null name or code throws here.
         */
        override fun createFromParcel(`in`: Parcel) = LanguageParcelable(
            name = `in`.readString()!!,
            code = `in`.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LanguageParcelable>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LanguageParcelable> = LanguageParcelableCreator()
    }
}
