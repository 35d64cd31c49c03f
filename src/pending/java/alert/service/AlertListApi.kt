package alert.service

import app.alert.model.Alerts
import app.alert.state.AlertState
import z.b.h_2

/**
 * Pages alert lists filtered by asset ids and alert state.
 */
interface AlertListApi {
    fun getAlertListPage(count: Int, pageNo: Int, assetIds: List<String>, alertState: AlertState): h_2<Alerts>
    fun getAlertListForUser(path: String, assetIds: List<String>, count: Int, pageNo: Int, alertState: AlertState): h_2<Alerts>
}
