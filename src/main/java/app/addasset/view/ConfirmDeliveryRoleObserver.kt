/*
 * Sends the confirm-delivery open event tagged with the resolved user role, adds its subscription
 * to the fragment's disposables and reports failures through showError.
 */
package app.addasset.view

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ConfirmDeliveryRoleObserver(private val fragment: DashboardFragment) : SingleObserver<Any> {
    override fun onSuccess(dr: Any) {
        val role = dr as String
        fragment.trackEvent("open_confirm_delivery", "user_role" to role)
    }

    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onError(dr: Throwable) {
        fragment.showError(dr)
    }
}
