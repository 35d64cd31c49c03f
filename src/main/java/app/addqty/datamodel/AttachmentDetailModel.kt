/*
 * Tracks one file picked for upload: its name and Uri, an optional display name, the details
 * returned once it is uploaded, and an error message. These are parcelled in a fixed order that
 * createFromParcel reads back, and the upload details follow a presence flag.
 */
package app.addqty.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.reactivex.disposables.Disposable

data class AttachmentDetailModel(
    var fileName: String,
    var fileUri: Uri,
    var displayName: String?,
    var uploadedAttachmentDetails: UploadedDocumentDetailModel?,
    var errorMsg: String?
) : Parcelable {
    /**
     * Holds the RxJava subscription for this file. It is not parcelled, so a recreated instance
     * starts with null.
     */
    var disposable: Disposable? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(displayName)
        // A leading 1/0 marks whether the upload details follow
        val details = uploadedAttachmentDetails
        if (details != null) {
            parcel.writeInt(1)
            details.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(errorMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentDetailModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentDetailModel {
            // fileName and fileUri are read with non-null assertions, which throw if the parcel
            // held null.
            val fileName = parcel.readString()!!
            val fileUri = parcel.readParcelable<Uri>(AttachmentDetailModel::class.java.classLoader)!!
            val displayName = parcel.readString()
            // A flag of 0 means no details were written, so nothing is read for them.
            val uploadedAttachmentDetails = if (parcel.readInt() != 0) {
                UploadedDocumentDetailModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val errorMsg = parcel.readString()
            return AttachmentDetailModel(fileName, fileUri, displayName, uploadedAttachmentDetails, errorMsg)
        }

        override fun newArray(size: Int): Array<AttachmentDetailModel?> {
            return arrayOfNulls<AttachmentDetailModel>(size)
        }
    }
}
