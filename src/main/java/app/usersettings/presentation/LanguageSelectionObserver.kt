/*
 * Shows the user's language name on MeActivity's language row. When the flag raised by
 * LanguageClickListener is set, it also logs the selected locale once. Errors go to the activity's
 * handleError.
 */
package app.usersettings.presentation

import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import app.language.model.datamodel.LanguageModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class LanguageSelectionObserver
internal constructor(private val activity: MeActivity) : SingleObserver<LanguageModel> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(languageModel: LanguageModel) {
        // The flag is cleared right after tracking, so later deliveries of a language update the
        // row without sending another event.
        if (activity.locationUpdated) {
            activity.trackEvent("language_selected", Pair("locale", languageModel.code))
            activity.locationUpdated = false
        }
        activity.findViewById<RowLayout>(R.id.languageSelection).setSecondaryText(languageModel.name)
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
