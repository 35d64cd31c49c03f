/*
 * Contract for loading one alert's detail model by Int id within a given AlertState.
 */
package app.alert.domain

import app.alert.datamodel.AlertDetailModel
import app.alert.state.AlertState
import io.reactivex.Single

interface AlertDetails {

    fun getAlertDetails(id: Int,alertState: AlertState): Single<AlertDetailModel>
}
