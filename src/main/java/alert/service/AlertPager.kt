/*
 * Declares a single operation that loads one page of alert details for an alert state.
 */
package alert.service

import app.alert.model.AlertDetail
import app.alert.state.AlertState
import io.reactivex.Single

interface AlertPager {
    fun loadPage(pageNo: Int, alertState: AlertState): Single<AlertDetail>
}
