/*
 * Carries one contact channel's four strings between Android components as a Parcelable.
 * writeToParcel emits them in a fixed order, and the nested creator reads them back in that same
 * order. Equals and hashCode compare the values.
 */
package contactus.parcel

import android.os.Parcel
import android.os.Parcelable

internal class ContactInfoParcelableItem(
    @JvmField var contactNumber: String? = null,
    @JvmField var message: String? = null,
    @JvmField var url: String? = null,
    @JvmField var openingHours: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 2. writeToParcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel; swapping two lines would
        // exchange those fields on reading without any error.
        parcel.writeString(contactNumber)
        parcel.writeString(message)
        parcel.writeString(url)
        parcel.writeString(openingHours)
    }

    // 3. Creator
    internal class ContactInfoParcelableCreator :
        Parcelable.Creator<ContactInfoParcelableItem> {
        /**
         * Kotlin evaluates arguments left to right, so the four reads fill contactNumber, message,
         * url and openingHours in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel) =
            ContactInfoParcelableItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ContactInfoParcelableItem>(size)
    }

    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other !is ContactInfoParcelableItem)
            return false
        return this.contactNumber == other.contactNumber &&
            this.message == other.message &&
            this.url == other.url &&
            this.openingHours == other.openingHours
    }

    override fun hashCode(): Int {
        var hashCode = 0
        hashCode = (31 * hashCode) + (this.contactNumber?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.message?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.url?.hashCode() ?: 0)
        hashCode = (31 * hashCode) + (this.openingHours?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ContactInfoParcelableItem(contactNumber=$contactNumber, " +
            "message=$message, " +
            "url=$url, " +
            "openingHours=$openingHours)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR = ContactInfoParcelableCreator()
    }
}
