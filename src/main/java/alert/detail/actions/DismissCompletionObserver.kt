/*
 * Completion observer whose outcome is passed to the transfer presenter's buildOptions as its
 * middle argument: true after completion, false after an error, alongside the stored assign task
 * and snooze/dismiss permissions. Either way a GetOptionMenus event is emitted.
 */
package alert.detail.actions

import app.alert.action.GetOptionMenus
import featuretoggles.model.FeatureToggle
import io.reactivex.observers.DisposableCompletableObserver

class DismissCompletionObserver(
        private val presenter: TransferAlertDetailPresenter,
        private val assignTaskPermission: FeatureToggle,
        private val snoozeDismissPermission: FeatureToggle
) : DisposableCompletableObserver() {

    override fun onComplete() {
        presenter.eventRelay.accept(GetOptionMenus(
                presenter.buildOptions(assignTaskPermission, true, snoozeDismissPermission)))
    }

    override fun onError(e: Throwable) {
        presenter.eventRelay.accept(GetOptionMenus(
                presenter.buildOptions(assignTaskPermission, false, snoozeDismissPermission)))
    }
}
