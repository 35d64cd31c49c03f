/*
 * Wraps uploaded document details in a DocumentInfo; AssetAddRepositoryImpl applies it to
 * uploadDocument results.
 */
package app.asset.add.repository

import app.document.model.DocumentInfo
import app.upload.body.UploadedDocumentDetails
import io.reactivex.functions.Function

object UploadedAttachmentMapper : Function<UploadedDocumentDetails, DocumentInfo> {
    override fun apply(uploadedDocumentDetails: UploadedDocumentDetails): DocumentInfo {
        return DocumentInfo(uploadedDocumentDetails)
    }
}
