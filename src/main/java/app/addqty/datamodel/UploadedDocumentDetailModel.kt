/*
 * Holds one uploaded document's id, names, optional preview bitmap, local Uri and remote URL, and
 * lets it pass between Android components as a Parcelable. It can be built empty, from six values,
 * or copied field by field from an UploadedDocumentDetails. writeToParcel and
 * CREATOR.createFromParcel must stay in step, because each handles the same six values in the same
 * order. An int flag comes before the bitmap so that a null bitmap adds no image data. equals,
 * hashCode and toString cover all six fields.
 */
package app.addqty.datamodel

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.upload.body.UploadedDocumentDetails

/**
 * model for uploaded document details
 */
class UploadedDocumentDetailModel() : Parcelable {

    /**
     * documentId
     */
    var documentId: String? = null

    /**
     * fileName
     */
    var fileName: String? = null

    /**
     * documentTitle
     */
    var documentTitle: String? = null

    /**
     * image Bitmap
     */
    var imageBitmap: Bitmap? = null

    /**
     * documentUri
     */
    var documentUri: Uri? = null

    /**
     * documentUrl
     */
    var documentUrl: String? = null

    /**
     * constructor to initialize the values
     */
    constructor(
        documentId: String?,
        fileName: String?,
        documentTitle: String?,
        imageBitmap: Bitmap?,
        documentUri: Uri?,
        documentUrl: String?
    ) : this() {
        // The values are set after this() runs, so they replace the null defaults of the no-arg
        // primary constructor; any field passed as null stays null.
        this.documentId = documentId
        this.fileName = fileName
        this.documentTitle = documentTitle
        this.imageBitmap = imageBitmap
        this.documentUri = documentUri
        this.documentUrl = documentUrl
    }

    /**
     * constructor to create model from [UploadedDocumentDetails] model
     */
    constructor(uploadedDocumentDetails: UploadedDocumentDetails) : this(
        uploadedDocumentDetails.documentId,
        uploadedDocumentDetails.fileName,
        uploadedDocumentDetails.documentTitle,
        uploadedDocumentDetails.bitmap,
        uploadedDocumentDetails.documentUri,
        uploadedDocumentDetails.documentUrl
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: three strings, a presence flag with the bitmap, the Uri,
     * then the URL. createFromParcel reads in exactly this order, so reordering or adding a field
     * means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeString(fileName)
        parcel.writeString(documentTitle)
        // A 1 is written before the bitmap's own data, or a lone 0 when there is no bitmap. For
        // example, with no bitmap only one int sits between the title and the Uri.
        if (imageBitmap != null) {
            parcel.writeInt(1)
            imageBitmap?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeParcelable also accepts a null Uri, and readParcelable then returns null.
        parcel.writeParcelable(documentUri, flags)
        parcel.writeString(documentUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadedDocumentDetailModel) return false

        if (documentId != other.documentId) return false
        if (fileName != other.fileName) return false
        if (documentTitle != other.documentTitle) return false
        if (imageBitmap != other.imageBitmap) return false
        if (documentUri != other.documentUri) return false
        if (documentUrl != other.documentUrl) return false

        return true
    }

    /**
     * Mixes the fields with the usual multiplier of 31, counting null as 0, so models that equals
     * finds equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = documentId?.hashCode() ?: 0
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (documentTitle?.hashCode() ?: 0)
        result = 31 * result + (imageBitmap?.hashCode() ?: 0)
        result = 31 * result + (documentUri?.hashCode() ?: 0)
        result = 31 * result + (documentUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadedDocumentDetailModel(documentId=$documentId, fileName=$fileName, documentTitle=$documentTitle, imageBitmap=$imageBitmap, documentUri=$documentUri, documentUrl=$documentUrl)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadedDocumentDetailModel> = object : Parcelable.Creator<UploadedDocumentDetailModel> {
            override fun createFromParcel(parcel: Parcel): UploadedDocumentDetailModel {
                return UploadedDocumentDetailModel(
                    documentId = parcel.readString(),
                    fileName = parcel.readString(),
                    documentTitle = parcel.readString(),
                    imageBitmap = if (parcel.readInt() != 0) {
                        // Reached only when the flag read just above is non-zero. It consumes the
                        // data that imageBitmap.writeToParcel wrote.
                        Bitmap.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    documentUri = parcel.readParcelable(UploadedDocumentDetailModel::class.java.classLoader),
                    documentUrl = parcel.readString()
                )
            }

            // Returns an all-null array for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<UploadedDocumentDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
