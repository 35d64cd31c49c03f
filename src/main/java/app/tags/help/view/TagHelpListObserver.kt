/*
 * Delivers an RxJava Single's tag help texts or error to TagHelpActivity.
 */
package app.tags.help.view

import com.am.feature.tags.presentation.help.view.TagHelpActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class TagHelpListObserver(private val activity: TagHelpActivity) : SingleObserver<List<String>> {
    override fun onSubscribe(disposable: Disposable) {
        // Kept in the activity's composite disposable, where it can be disposed together with its
        // other subscriptions.
        activity.compositeDisposable.add(disposable)
    }

    override fun onSuccess(textList: List<String>) {
        activity.tagHelpTextList = textList
    }

    override fun onError(throwable: Throwable) {
        activity.handleError(throwable)
    }

}
