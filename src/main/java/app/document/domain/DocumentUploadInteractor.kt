/*
 * Turns bitmaps, raw JPEG bytes and content URIs into UploadDocumentRequestBody values, sends them
 * through the injected DocumentRepository and maps each response into UploadedDocumentDetails.
 * Construction runs Dagger injection, which must finish before any upload method touches the
 * lateinit repository or endpoint fields. Bitmap paths compress to JPEG in memory, while URI paths
 * read the whole stream through the content resolver. All five upload paths end in
 * buildUploadResult, which derives the title and the document URL from the server response.
 */
package app.document.domain

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import app.extensions.getDisplayName
import document.repository.DocumentRepository
import document.upload.datamodel.UploadDocumentRequestBody
import document.upload.datamodel.UploadDocumentResponse
import app.document.di.DaggerDocumentComponent
import app.document.di.DocumentDataModule
import app.document.di.DocumentEnvironmentModule
import app.document.di.DocumentNetworkModule
import app.upload.body.UploadDocumentBody
import app.upload.body.UploadImageAsAttachmentBody
import app.upload.body.UploadImageBody
import app.upload.body.UploadImageByteArray
import app.upload.body.UploadedDocumentDetails
import app.document.endpoints.DocumentApiEndpoints
import com.app.shared.document.error.DocumentUploadError
import document.types.DocumentType
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class DocumentUploadInteractor(private val context: Context) : DocumentUploader {
    @Inject
    lateinit var repositoryContract: DocumentRepository
    @Inject
    lateinit var documentApiEndpoints: DocumentApiEndpoints
    private val maxImageQuality = 100
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; only the UploadDocumentBody path checks it, and a file
     * of exactly that size still passes.
     */
    private val maxFileSizeBytes = 10 * 1024 * 1024
    private val defaultFileName = "CapturedBitmap.jpg"
    private val defaultMimeType = "image/jpeg"

    /**
     * Builds the component and injects both lateinit fields; without this, the first upload would
     * throw UninitializedPropertyAccessException.
     */
    init {
        DaggerDocumentComponent.builder()
            .documentEnvironmentModule(
                DocumentEnvironmentModule(context)
            ).documentNetworkModule(
                DocumentNetworkModule(context)
            )
            .documentDataModule(DocumentDataModule())
            .build()
            .inject(this)
    }

    /**
     * Uploads the image
     *
     * @param uploadImageBody The parameters required for upload.
     * @return Result success object and Error
     */
    override fun uploadImage(uploadImageBody: UploadImageBody): Single<UploadedDocumentDetails> {
        val imageByteArray = compressBitmap(uploadImageBody.bitmap)
        val uploadDocumentRequestBody = UploadDocumentRequestBody(
            defaultFileName,
            DocumentType.DOCUMENT_TYPE_IMAGE,
            defaultMimeType,
            imageByteArray
        )
        // Repository errors reach the caller unchanged here, since no ParseErrorFunction is
        // applied on this path.
        return repositoryContract.upload(uploadDocumentRequestBody).map {
            buildUploadResult(it, bitmap = uploadImageBody.bitmap, null)
        }
    }

    /**
     * Saves, uploads and return result
     *
     * @param uploadImageAsAttachment The parameters required for upload.
     * @return Result success object and Error
     */
    override fun uploadImageAsAttachment(uploadImageAsAttachment: UploadImageAsAttachmentBody): Single<UploadedDocumentDetails> {
        val context = uploadImageAsAttachment.context
        // The uploaded bytes come from compressing the bitmap, not from the copy stored in the
        // media store; the store entry only supplies the name and MIME type.
        val imageByteArray = compressBitmap(uploadImageAsAttachment.bitmap)

        // insertImage returns null when saving fails, which ends the call with an error Single
        // before anything is uploaded.
        val imagePath = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            uploadImageAsAttachment.bitmap, "", null
        ) ?: return Single.error(IllegalStateException("Image could not be saved to the media store"))
        val imageUri = Uri.parse(imagePath)

        val displayName = imageUri.getDisplayName(context)
        val uploadDocumentRequestBody = UploadDocumentRequestBody(
            displayName,
            DocumentType.DOCUMENT_TYPE_ATTACHMENT,
            imageUri?.let { context.contentResolver.getType(it) },
            imageByteArray
        )
        return repositoryContract.upload(uploadDocumentRequestBody).map {
            buildUploadResult(
                it,
                bitmap = uploadImageAsAttachment.bitmap,
                null
            )
        }
    }

    /**
     * Uploads the documents
     *
     * @param uploadDocBody The parameters required for upload.
     * @return Result success object and Error
     */
    @Suppress("ComplexCondition")

    override fun uploadDocument(uploadDocBody: UploadDocumentBody): Single<UploadedDocumentDetails> {
        // Uses the context carried by the body, not the one given to the constructor.
        val context = uploadDocBody.context
        val uri = uploadDocBody.documentUri
        val cursor = context.contentResolver
            .query(
                uri,
                null,
                null, null, null
            )
        // If the provider returns no cursor, fileSize stays null and the size limit is skipped, so
        // the file is read whatever its size.
        val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE)
        cursor?.moveToFirst()
        val fileSize = sizeIndex?.let { cursor?.getLong(it) }
        cursor?.close()

        // For example, a 12 MB file is 12,582,912 bytes, above 10,485,760, so it fails with
        // FILE_SIZE_EXCEED without opening the stream; this error is not passed through
        // ParseErrorFunction.
        val res = if (fileSize != null && fileSize > maxFileSizeBytes) {
            Single.error<UploadDocumentResponse>(DocumentUploadError(DocumentUploadError.ErrorType.FILE_SIZE_EXCEED))
        } else {
            // nameIndex holds the display name string read by a second query, or null if the
            // provider returns no cursor.
            val nameIndex = context.contentResolver
                .query(
                    uri,
                    null,
                    null,
                    null,
                    null
                )?.let {
                    val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    it.moveToFirst()
                    val fileName: String? = it.getString(index)
                    it.close()
                    fileName
                }
            val inputStream = context.contentResolver.openInputStream(uri)
            // Reads the whole file into memory; bytes is null when the resolver returns no stream,
            // and that null goes into the request as is.
            val bytes = inputStream?.use { it.readBytes() }
            val docUploadRes = repositoryContract.upload(
                UploadDocumentRequestBody(
                    nameIndex,
                    DocumentType.DOCUMENT_TYPE_ATTACHMENT,
                    context.contentResolver.getType(uri),
                    bytes
                )
            )
            // Only repository failures are handed to ParseErrorFunction along with this
            // interactor.
            docUploadRes.onErrorResumeNext(ParseErrorFunction(this))
        }
        return res.map {
            buildUploadResult(it, null, documentUri = uploadDocBody.documentUri)
        }
    }

    /**
     * Uploads the image as a byte array.
     *
     * @param uploadImageByteArray The parameters required for upload.
     * @return Result success object and Error
     */
    override fun uploadImageByteArray(uploadImageByteArray: UploadImageByteArray): Single<UploadedDocumentDetails> {

        // The array is sent as is, without recompression, yet labelled with the default JPEG name
        // and MIME type.
        val imageByteArray = uploadImageByteArray.byteArray
        return repositoryContract.upload(
            UploadDocumentRequestBody(
                defaultFileName,
                DocumentType.DOCUMENT_TYPE_IMAGE,
                defaultMimeType,
                imageByteArray
            )
        ).map {
            buildUploadResult(it, bitmap = null, documentUri = null)
        }

    }

    /**
     * Uploads the file at the URI as the given document type, under its display name and MIME
     * type.
     */
    override fun uploadDocument(documentUri: Uri, documentType: DocumentType): Single<UploadedDocumentDetails> {
        // Unlike the body-based overload, this one uses the constructor context and applies no
        // size limit.
        val bytes = context.contentResolver.openInputStream(documentUri)?.use { it.readBytes() }
        return repositoryContract.upload(
            UploadDocumentRequestBody(
                documentUri.getDisplayName(context),
                documentType,
                context.contentResolver.getType(documentUri),
                bytes
            )
        ).onErrorResumeNext(ParseErrorFunction(this)).map {
            buildUploadResult(it, null, documentUri)
        }
    }

    /**
     * compress bitmap as byte array.
     *
     * @param bitmap The image required for process.
     * @return byte array
     */
    fun compressBitmap(bitmap: Bitmap): ByteArray {
        // Quality 100 is the top of the JPEG quality range, so the output favours fidelity over
        // size.
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            maxImageQuality, outputStream
        )
        return outputStream.toByteArray()

    }

    /**
     * builds UploadedDocumentDetails object.
     *
     * @param uploadResponse The Server response body for uploading.
     * @param bitmap The image required for process.
     * @return UploadedDocumentDetails
     */
    private fun buildUploadResult(
        uploadResponse: UploadDocumentResponse,
        bitmap: Bitmap?,
        documentUri: Uri?
    ) = uploadResponse.run {
        // The title falls back to documentId when the server sends none.
        UploadedDocumentDetails(
            documentTitle ?: documentId,
            fileName, bitmap, documentUri, documentId,
            buildString {
                // Endpoint and id are joined with no separator, so an endpoint ending in a slash
                // and id 42 yields that endpoint followed by 42; any separator must already end
                // the endpoint string.
                append(documentApiEndpoints.documentUploadEndPoint)
                append(documentId)
            }


        )
    }


}
