/*
 * Declares five upload operations, each yielding a Single of UploadedDocumentDetails. The two
 * uploadDocument overloads differ: one takes a body carrying its own context, the other a bare Uri
 * with an explicit DocumentType.
 */
package app.document.domain

import android.net.Uri
import app.upload.body.UploadDocumentBody
import app.upload.body.UploadImageAsAttachmentBody
import app.upload.body.UploadImageBody
import app.upload.body.UploadImageByteArray
import app.upload.body.UploadedDocumentDetails
import document.types.DocumentType
import io.reactivex.Single

interface DocumentUploader {
    fun uploadImage(uploadImageBody: UploadImageBody): Single<UploadedDocumentDetails>
    fun uploadImageAsAttachment(uploadImageAsAttachment: UploadImageAsAttachmentBody): Single<UploadedDocumentDetails>
    fun uploadDocument(uploadDocBody: UploadDocumentBody): Single<UploadedDocumentDetails>
    fun uploadImageByteArray(uploadImageByteArray: UploadImageByteArray): Single<UploadedDocumentDetails>
    fun uploadDocument(documentUri: Uri, documentType: DocumentType): Single<UploadedDocumentDetails>
}
