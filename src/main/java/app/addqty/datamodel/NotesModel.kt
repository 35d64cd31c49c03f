/*
 * Wraps one nullable notes string so it can be passed in a Parcel; the string is the only field
 * written and read, and a null value stays null.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

data class NotesModel(
    var notes: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotesModel> {
        override fun createFromParcel(parcel: Parcel): NotesModel {
            return NotesModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<NotesModel?> {
            return arrayOfNulls(size)
        }
    }
}
