/*
 * Declares two paged alert queries, a plain fetch and a text search, both taking string filters
 * and an AlertState and emitting one AlertModelList.
 */
package app.alert.domain

import app.alert.datamodel.AlertModelList
import app.alert.state.AlertState
import io.reactivex.Single

interface AlertListUseCase {
    fun getAlerts(
        page: Int,
        pageSize: Int,
        filters: List<String>,
        alertState: AlertState
    ): Single<AlertModelList>

    fun searchAlerts(
        query: String,
        filters: List<String>,
        page: Int,
        pageSize: Int,
        alertState: AlertState
    ): Single<AlertModelList>
}
