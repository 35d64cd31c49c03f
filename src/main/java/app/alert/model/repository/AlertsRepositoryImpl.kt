/*
 * Adapts the back-end alert services and a local store of assets whose sync failed to the
 * AlertsRepository interface. List and search calls take the first emission of the list API's
 * stream. Detail lookups go to the pager, while dismissal, filter attributes and the active count
 * go to the gateway. Filter responses are mapped into model objects, and failed-sync assets are
 * read, counted, saved and deleted through local storage, converting between stored records and
 * the domain model.
 */
package app.alert.model.repository

import alert.model.repository.AlertsRepository
import alert.service.AlertListApi
import alert.service.AlertPager
import alert.service.AlertsGateway
import app.alert.datamodel.AssetSyncFailed
import app.alert.model.AlertDetail
import app.alert.model.AlertFilterAttributeModel
import app.alert.model.AlertFilterAttributeStatusModel
import app.alert.model.Alerts
import app.alert.model.GenerateAlertModel
import app.alert.state.AlertState
import app.alert.storage2.AlertSyncFailedStorage
import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The alerts from the back end (list, detail and the alert actions services) and the assets whose
 * sync failed from the local store.
 */
class AlertsRepositoryImpl(
    private val alertListApi: AlertListApi,
    private val alertPager: AlertPager,
    private val alertsGateway: AlertsGateway,
    private val alertStorage: AlertSyncFailedStorage
) : AlertsRepository {

    /**
     * firstOrError keeps only the first Alerts the stream emits; if the stream completes without
     * one, the Single fails with NoSuchElementException.
     */
    override fun getAlerts(page: Int, pageSize: Int, filters: List<String>, alertState: AlertState): Single<Alerts> =
        alertListApi.getAlerts(page, pageSize, filters, alertState).firstOrError()

    override fun searchAlerts(query: String, filters: List<String>, page: Int, pageSize: Int, alertState: AlertState): Single<Alerts> =
        alertListApi.searchAlerts(query, filters, pageSize, page, alertState).firstOrError()

    /** The detail endpoints end with the alert's id, which the detail service appends. */
    override fun getAlertDetail(alertId: Int, alertState: AlertState): Single<AlertDetail> =
        alertPager.loadPage(alertId, alertState)

    override fun dismissAlerts(ids: List<Int>): Completable = alertsGateway.dismissAlerts(ids)

    override fun getFilterAttributes(assetIds: List<String>?, alertState: AlertState): Single<AlertFilterAttributeModel> =
        alertsGateway.getFilterAttributes(assetIds, alertState).map { body ->
            val response = body.response
            // When the response body is null, every field of the model is null; status and type
            // lists that are missing stay null rather than becoming empty lists.
            AlertFilterAttributeModel(
                response?.manufacturerNames,
                response?.models,
                response?.alertStatuses?.map { AlertFilterAttributeStatusModel(it.getCode(), it.getValue()) },
                response?.alertNames,
                response?.alertTypes?.map { AlertFilterAttributeStatusModel(it.getCode(), it.getValue()) }
            )
        }

    /**
     * Hands back the gateway's active-alert count unchanged, as a String.
     */
    override fun getAlertTitles(): Single<String> = alertsGateway.getActiveAlertsCount()

    override fun getFailedCount(): Single<Int> = alertStorage.countAlerts()

    override fun getFailedAlerts(): Single<List<AssetSyncFailed>> =
        alertStorage.getAllAlerts().map { records ->
            records.map {
                // The identifier prefers scanCode, then inventoryNumber, and is otherwise empty: a
                // null scanCode with inventoryNumber "INV-7" gives "INV-7", and both null gives
                // "".
                AssetSyncFailed(
                    id = it.id,
                    assetName = it.assetName,
                    model = it.model,
                    manufacturer = it.manufacturer,
                    assetIdentifier = it.scanCode ?: it.inventoryNumber ?: "",
                    assetJsonPayload = it.assetData
                )
            }
        }

    override fun deleteAlert(id: Long): Completable = alertStorage.deleteAlert(id)

    /**
     * Only these six fields of the model are copied into the record, and no id is passed here.
     */
    override fun saveSyncFailedAsset(generateAlertModel: GenerateAlertModel): Completable =
        alertStorage.saveAlert(
            AlertAssetSyncFailedRecord(
                model = generateAlertModel.model,
                assetName = generateAlertModel.assetName,
                manufacturer = generateAlertModel.manufacturer,
                scanCode = generateAlertModel.scanCode,
                inventoryNumber = generateAlertModel.inventoryNumber,
                assetData = generateAlertModel.assetData
            )
        )
}
