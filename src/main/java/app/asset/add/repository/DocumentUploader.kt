/*
 * Uploads one DocumentInfo through the interactor: as an image when it has a bitmap, otherwise as
 * a document from its URI, mapping the result back to a DocumentInfo.
 */
package app.asset.add.repository

import android.content.Context
import app.document.model.DocumentInfo
import app.document.domain.DocumentUploader as UploadInteractor
import app.upload.body.UploadDocumentBody
import app.upload.body.UploadImageBody
import io.reactivex.Single

class DocumentUploader(private val documentUploadInteractor: UploadInteractor) : DocumentUploadApi {

    override fun uploadDocument(
        context: Context,
        uploadedDocumentDetailsParcelableItem: DocumentInfo
    ): Single<DocumentInfo>? {
        val bitmap = uploadedDocumentDetailsParcelableItem.bitmap
        // The bitmap is checked first, so an item with both a bitmap and a URI is uploaded only as
        // an image.
        if (bitmap != null) {
            return documentUploadInteractor.uploadImage(UploadImageBody(bitmap))
                .map(BitmapUploadMapper)
        }
        val documentUri = uploadedDocumentDetailsParcelableItem.documentUri
        return if (documentUri != null) {
            documentUploadInteractor.uploadDocument(UploadDocumentBody(context, documentUri))
                .map(UriUploadMapper)
        } else {
            // Returned without calling the interactor, so no upload starts.
            null
        }
    }
}
