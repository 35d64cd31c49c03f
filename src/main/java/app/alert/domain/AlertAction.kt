/*
 * Contract for dismissing a batch of alerts by integer id.
 */
package app.alert.domain

import io.reactivex.Completable

interface AlertAction {

    fun dismissAlerts(ids: List<Int>): Completable
}
