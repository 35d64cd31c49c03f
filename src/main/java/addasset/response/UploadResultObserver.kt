/*
 * Finishes the response activity once an upload settles, passing the uploaded document's id on
 * success.
 */
package addasset.response

import app.document.model.DocumentInfo
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity
import io.reactivex.observers.DisposableSingleObserver

class UploadResultObserver(
    private val activity : AddAssetResponseActivity
) : DisposableSingleObserver<DocumentInfo>() {

    override fun onSuccess(uploadedDocumentDetails: DocumentInfo) {
        activity.finishWithRepeatResult(uploadedDocumentDetails.documentId)
    }

    override fun onError(e: Throwable) {
        // On failure the activity still finishes, just without a document id.
        activity.finishWithRepeatResult()
    }

}
