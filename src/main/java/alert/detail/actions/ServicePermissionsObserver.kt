/*
 * Receives the combined toggles for active alerts and emits GetOptionMenus with the options for
 * each INCLUDE permission; if either toggle lookup failed, the default EXCLUDE values produce an
 * empty menu.
 */
package alert.detail.actions

import alert.model.ServiceAlertPermission
import app.alert.action.GetOptionMenus
import io.reactivex.observers.DisposableSingleObserver

class ServicePermissionsObserver(private val presenter: AlertDetailPresenter) : DisposableSingleObserver<ServiceAlertPermission>() {
    override fun onSuccess(serviceAlertPermissions: ServiceAlertPermission) {
        presenter.eventRelay.accept(GetOptionMenus(presenter.buildMenuOptions(serviceAlertPermissions.manageServicesPermission,
                serviceAlertPermissions.snoozeDismissPermission)))
    }

    override fun onError(e: Throwable) {
        presenter.eventRelay.accept(GetOptionMenus(presenter.buildMenuOptions()))
    }
}
