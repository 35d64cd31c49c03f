package app.welribex.list

import app.navigator.storageassets.WelriBex
import com.am.feature.welribex.presentation.view.WelriBexListActivity

class TotalChildCountObserver(
    private val activity: WelriBexListActivity,
    private val welriBex: WelriBex
) : io.reactivex.observers.DisposableSingleObserver<WelriBex>() {

    override fun onSuccess(welriBexResult: WelriBex) {
        // The progress bar is dismissed first. Selection uses the constructor's welriBex, not
        // the emitted result.
        activity.dismissProgressBar()
        activity.handleAssetSelection(welriBex)
    }

    override fun onError(e: Throwable) {
        activity.handleLoadError(e)
    }
}
