package app.hol.presentation.viewmodel

import app.hol.domain.HOLInteractorContract
import app.navigator.hol.ServiceRequestType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The HOL specific view model that exposes the usecases provided
 * by [HOLInteractorContract], observed on the main thread.
 */
class HOLViewModel(
    private val holInteractor: HOLInteractorContract
) : HOLViewModelContract {
    /**
     * Exposes a single-use RxJava resource that will provide the
     * HOL url for the given [toolList] and [launchType].
     */
    override fun loadHolUrl(
        toolList: List<String>,
        redirectUri: String?,
        launchType: ServiceRequestType
    ) = holInteractor.getHOLUrl(toolList, redirectUri, launchType).observeOn(
        AndroidSchedulers.mainThread())

    /**
     * Like loadHolUrl, the result is delivered on the main thread because the observers update
     * views directly.
     */
    override fun getCookies(): Single<String> =
        holInteractor.cookiesUrl.observeOn(AndroidSchedulers.mainThread())
}
