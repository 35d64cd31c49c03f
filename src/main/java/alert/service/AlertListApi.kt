package alert.service

import app.alert.model.Alerts
import app.alert.state.AlertState
import io.reactivex.Flowable

/**
 * Pages alert lists filtered by asset ids and alert state.
 */
interface AlertListApi {
    fun getAlertListPage(count: Int, pageNo: Int, assetIds: List<String>, alertState: AlertState): Flowable<Alerts>
    fun getAlertListForUser(path: String, assetIds: List<String>, count: Int, pageNo: Int, alertState: AlertState): Flowable<Alerts>
}
