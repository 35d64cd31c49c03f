/*
 * Receives the quick actions toggle for non-active alerts and emits the matching menu; on error it
 * builds with the defaults, so every option is excluded and the menu is empty.
 */
package alert.detail.actions

import app.alert.action.GetOptionMenus
import featuretoggles.model.FeatureToggle
import io.reactivex.observers.DisposableSingleObserver

class ManageServicesObserver(private val presenter: AlertDetailPresenter) : DisposableSingleObserver<FeatureToggle>() {
    override fun onSuccess(isManageServiceAllowed: FeatureToggle) {
        presenter.eventRelay.accept(GetOptionMenus(presenter.buildMenuOptions(isManageServiceAllowed)))
    }

    override fun onError(e: Throwable) {
        presenter.eventRelay.accept(GetOptionMenus(presenter.buildMenuOptions()))
    }
}
