package alert.model.repository

import app.alert.datamodel.AssetSyncFailed
import app.alert.model.AlertDetail
import app.alert.model.AlertFilterAttributeModel
import app.alert.model.Alerts
import app.alert.model.GenerateAlertModel
import app.alert.state.AlertState
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Everything the alert interactors ask of the alert data: the paged and searched alert lists, one
 * alert's detail, dismissing, the filter attributes and the active count from the back end, and the
 * assets whose sync failed from the local store.
 */
interface AlertsRepository {
    fun getAlerts(page: Int, pageSize: Int, filters: List<String>, alertState: AlertState): Single<Alerts>

    fun searchAlerts(query: String, filters: List<String>, page: Int, pageSize: Int, alertState: AlertState): Single<Alerts>

    fun getAlertDetail(alertId: Int, alertState: AlertState): Single<AlertDetail>

    fun dismissAlerts(ids: List<Int>): Completable

    fun getFilterAttributes(assetIds: List<String>?, alertState: AlertState): Single<AlertFilterAttributeModel>

    /** The number of active alerts, as the back end gives it. */
    fun getAlertTitles(): Single<String>

    fun getFailedCount(): Single<Int>

    fun getFailedAlerts(): Single<List<AssetSyncFailed>>

    fun deleteAlert(id: Long): Completable

    fun saveSyncFailedAsset(generateAlertModel: GenerateAlertModel): Completable
}
