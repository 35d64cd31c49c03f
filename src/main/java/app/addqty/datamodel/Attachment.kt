/*
 * Carries an attachment's id, display name and file name, any of which may be null, and parcels
 * them as three strings in a fixed order.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

data class Attachment(val attachmentId: String?, val displayName: String?, val fileName: String?): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentId)
        parcel.writeString(displayName)
        parcel.writeString(fileName)
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        /**
         * Reads the strings back in the order writeToParcel wrote them, so a null that was written
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls<Attachment>(size)
        }
    }
}
