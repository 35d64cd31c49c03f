/*
 * Registers its subscription in the screen's composite disposable; on success the progress bar is
 * hidden before the accept dialog opens, and a failure goes to the screen's error handling.
 */
package start.view

import com.gartevo.assetmanagement.start.presentation.view.LegalActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import start.model.Legal

/**
 * Takes the legal documents and shows the accept dialog with their links.
 */
class LegalObserver(private val activity: LegalActivity) : SingleObserver<Legal> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(legal: Legal) {
        activity.dismissProgressBar()
        activity.showLegalDialog(legal)
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
