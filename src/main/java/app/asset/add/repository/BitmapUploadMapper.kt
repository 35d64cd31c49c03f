/*
 * Turns the details returned by an image upload into a DocumentInfo by wrapping them, for use as
 * an RxJava map function.
 */
package app.asset.add.repository

import app.document.model.DocumentInfo
import app.upload.body.UploadedDocumentDetails
import io.reactivex.functions.Function

object BitmapUploadMapper : Function<UploadedDocumentDetails, DocumentInfo> {
    override fun apply(uploadedDocumentDetails: UploadedDocumentDetails): DocumentInfo =
        DocumentInfo(uploadedDocumentDetails)
}
