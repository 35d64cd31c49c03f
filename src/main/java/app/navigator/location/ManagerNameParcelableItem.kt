/*
 * Carries a manager's first name, last name and numeric id. Gson fills it from JSON keys named
 * like the properties, and it travels between Android components as a Parcelable whose write order
 * and read order must match.
 */
package app.navigator.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable manager name object
 *
 * @property firstName person first name.
 *
 * @property lastName person last name.
 *
 * @property managerId manager id.
 */
data class ManagerNameParcelableItem(
    @field:SerializedName("firstName") val firstName: String?,
    @field:SerializedName("lastName") val lastName: String?,
    @field:SerializedName("managerId") val managerId: Int
) : Parcelable {

    /**
     * createFromParcel reads the two nullable names and then the id in this same order, so
     * reordering one side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(managerId)
    }

    override fun describeContents(): Int
    {
        // Zero declares that no file descriptors are written into the parcel.
        return 0
    }

    /**
     * Parcelable object creator.
     */
    companion object CREATOR : Parcelable.Creator<ManagerNameParcelableItem> {
        override fun createFromParcel(parcel: Parcel): ManagerNameParcelableItem {
            return ManagerNameParcelableItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ManagerNameParcelableItem?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
