/*
 * Carries a certificate's attached document as four nullable strings so it can cross Android
 * component boundaries in a Parcel. The Parcel constructor reads the strings back in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both together.
 * CREATOR is the entry point Android uses to rebuild single instances and arrays.
 */
package app.worker.certificate

import android.os.Parcel
import android.os.Parcelable

data class DocumentParcelableItem(
    val documentDisplayName: String?,
    val documentDocumentId: String?,
    val documentDocumentName: String?,
    val documentDocumentType: String?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentDisplayName)
        parcel.writeString(documentDocumentId)
        parcel.writeString(documentDocumentName)
        parcel.writeString(documentDocumentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentParcelableItem> {
            override fun createFromParcel(parcel: Parcel): DocumentParcelableItem {
                return DocumentParcelableItem(parcel)
            }

            override fun newArray(size: Int): Array<DocumentParcelableItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
