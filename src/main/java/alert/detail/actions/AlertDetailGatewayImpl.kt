/*
 * Implements the alert-detail gateway by passing each call straight to a domain interactor. Detail
 * lookups go to the AlertDetails contract and dismissals go to the AlertAction contract, with no
 * mapping, caching or scheduling added here.
 */
package alert.detail.actions

import app.alert.datamodel.AlertDetailModel
import app.alert.domain.AlertAction
import app.alert.domain.AlertDetails
import app.alert.state.AlertState

internal class AlertDetailGatewayImpl(
  private val alertDetailInteractorContract: AlertDetails,
  private val alertActionInteractorContract: AlertAction
) : AlertDetailGateway {

  /**
   * The result is the interactor's Single unchanged, so its errors and threading reach the caller
   * as they are.
   */
  override fun getAlertDetail(
    alertId: Int,
    alertState: AlertState
  ): io.reactivex.Single<AlertDetailModel> {
    return alertDetailInteractorContract.getAlertDetails(
        id = alertId,
        alertState = alertState
    )
  }

  override fun dismissAlerts(ids: List<Int>): io.reactivex.Completable {
    return alertActionInteractorContract.dismissAlerts(ids)
  }

}
