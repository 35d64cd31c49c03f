package app.asset.add.repository

import android.content.Context
import app.document.model.DocumentInfo
import io.reactivex.Single

/**
 * DocumentUploader implements this by trying a bitmap upload first, then a URI upload.
 */
interface DocumentUploadApi {

    /** Returns null when the item has neither a bitmap nor a document URI. */
    fun uploadDocument(
        context: Context,
        uploadedDocumentDetailsParcelableItem: DocumentInfo
    ): Single<DocumentInfo>?
}
