/*
 * Domain-facing alert operations: dismissing alerts by id, loading filter attributes for given
 * asset ids and state, and reading the active alert count.
 */
package alert.service

import app.alert.datamodel2.AlertFilterAttributeResponses
import app.alert.state.AlertState
import io.reactivex.Completable
import io.reactivex.Single

interface AlertsGateway {

    fun dismissAlerts(ids: List<Int>): Completable
    fun getFilterAttributes(assetIds: List<String>?, alertState: AlertState): Single<AlertFilterAttributeResponses>
    fun getActiveAlertsCount(): Single<String>
}
