package start.view

import app.language.model.LanguageParcelable
import com.gartevo.assetmanagement.start.presentation.view.StartActivity
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Once the picked language is stored, the start screen is opened again so that it shows in that
 * language. The intent carries the language name under "update_language_result".
 */
class LoginRedirectObserver(private val activity: StartActivity,
                            private val language: LanguageParcelable) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onComplete() {
        val intent = activity.intent
        intent.putExtra("update_language_result", language.name)
        activity.relaunchWithIntent(intent)
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
