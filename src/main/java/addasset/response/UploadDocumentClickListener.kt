/*
 * Starts a document upload when the view is clicked. It shows progress and builds a document from
 * the shared pending image. If that document has no content, the activity finishes at once.
 * Otherwise it subscribes to the upload stream from the response view model.
 */
package addasset.response

import android.view.View
import app.document.model.DocumentInfo
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class UploadDocumentClickListener(
    private val activity: AddAssetResponseActivity,
    showRepeat: Boolean
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity) {
            showProgressBar()
            val document = DocumentInfo(PendingImage.bitmap, PendingImage.uri)
            if (!document.hasContent())
                finishWithRepeatResult(null)
            else
                responseViewModel.uploadDocument(this@with, document)?.run {
                    // Results are delivered on the main thread because both the finally action and
                    // the observer touch the activity's views.
                    observeOn(AndroidSchedulers.mainThread())
                        .doFinally(UploadCompleteAction(activity))
                        .subscribe(UploadResultObserver(activity))
                }
        }
    }

}
