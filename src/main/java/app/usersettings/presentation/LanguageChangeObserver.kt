/*
 * Reacts to the outcome of saving a new language for MeActivity. Success relaunches the activity
 * carrying the chosen language name; failure goes either to the activity's error handling or to a
 * snackbar. Its subscription joins the activity's compositeDisposable, so it is released along
 * with the activity's other work.
 */
package app.usersettings.presentation

import android.widget.ScrollView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import app.language.model.LanguageParcelable
import app.ui.snackbar.SnackBarView
import app.extensions.isAppInternalException
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class LanguageChangeObserver(private val activity: MeActivity,
                                      private val languageChange: LanguageParcelable) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onComplete() {
        updateLanguage(languageChange.name)
    }

    /**
     * Exceptions flagged by isAppInternalException take the activity's shared error path; every
     * other error shows the failure message on the R.id.root ScrollView.
     */
    override fun onError(e: Throwable) {
        if (e.isAppInternalException()) {
            activity.handleError(e)
        } else {
            var snackBarView: SnackBarView = activity.snackBarView
            var view: ScrollView = activity.findViewById<ScrollView>(R.id.root)
            var string:String = activity.getString(R.string.language_change_failed_message)
            snackBarView.showIfNotEmpty(view, string )
        }
    }

    /**
     * Reuses the activity's current intent so its existing extras survive, adding the language
     * name under update_language_result before the relaunch.
     */
    private fun updateLanguage(name: String) {
        val intent = activity.intent
        intent.putExtra("update_language_result", languageChange.name)
        activity.relaunchWithIntent(intent)
    }
}
