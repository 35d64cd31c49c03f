/*
 * Contract for paged alert listing and text search, filtered by an optional token list and alert
 * state, emitting Alerts.
 */
package alert.service

import app.alert.model.Alerts
import app.alert.state.AlertState
import io.reactivex.Flowable

interface AlertListApi {
    fun getAlerts(pageNo: Int, pageSize: Int, token: List<String>?, alertState: AlertState): Flowable<Alerts>
    fun searchAlerts(query: String, token: List<String>?, pageSize: Int, pageNo: Int, alertState: AlertState): Flowable<Alerts>
}
