/*
 * Used by getAlerts in onErrorResumeNext, it re-emits each error as the same Throwable, unchanged.
 */
package alert.service

import app.alert.model.Alerts
import io.reactivex.Flowable
import io.reactivex.functions.Function

object ErrorToAlertsResult : Function<Throwable, Flowable<Alerts>> {
    override fun apply(t: Throwable): Flowable<Alerts> {
        return Flowable.error(t)
    }

}
