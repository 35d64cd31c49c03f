/*
 * Holds a certificate status code and its value, written to a Parcel as two strings and read back
 * in the same order through the companion CREATOR.
 */
package app.worker.certificate

import android.os.Parcel
import android.os.Parcelable

data class Status(val workerStatusCode: String, var workerStatusValue: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workerStatusCode)
        parcel.writeString(workerStatusValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(parcel)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! asserts throw a NullPointerException if either string read back is null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

}
