/*
 * Wraps uploaded document details in a DocumentInfo for uploadBitmap results, the same conversion
 * UploadedAttachmentMapper performs.
 */
package app.asset.add.repository

import app.document.model.DocumentInfo
import app.upload.body.UploadedDocumentDetails
import io.reactivex.functions.Function

object UploadedDocumentMapper : Function<UploadedDocumentDetails, DocumentInfo> {
    override fun apply(uploadedDocumentDetails: UploadedDocumentDetails): DocumentInfo {
        return DocumentInfo(uploadedDocumentDetails)
    }

}
