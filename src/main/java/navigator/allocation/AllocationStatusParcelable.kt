/*
 * Carries a status code and its value between screens as a Parcelable, writing and reading the two
 * strings in the same order.
 */
package navigator.allocation

import android.os.Parcel
import android.os.Parcelable

data class AllocationStatusParcelable(
        val code: String,
        val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)

        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllocationStatusParcelable> {
        override fun createFromParcel(parcel: Parcel): AllocationStatusParcelable {
            // Reads code first and then value, matching writeToParcel; a null string in the parcel
            // throws NullPointerException at the !! assertion.
            return AllocationStatusParcelable(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AllocationStatusParcelable?> {
            return arrayOfNulls<AllocationStatusParcelable>(size)
        }
    }
}
