/*
 * Declares the alert-detail data contract: load one alert's detail for a given state as a Single,
 * and dismiss alerts by id as a Completable.
 */
package alert.detail.actions

import app.alert.datamodel.AlertDetailModel
import app.alert.state.AlertState

interface AlertDetailGateway {
  fun getAlertDetail(
    alertId: Int,
    alertState: AlertState
  ): io.reactivex.Single<AlertDetailModel>
  fun dismissAlerts(
    ids: List<Int>
  ): io.reactivex.Completable
}
