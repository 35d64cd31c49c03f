/*
 * Connects the check-inventory feature to local session storage and to the remote check-inventory
 * service, converting between feature models and storage or request types. Session reads, saves
 * and deletes go to the storage API, keyed by session id. Reads pass through SessionRecordMapper.
 * Saves build a CheckInventorySessionRecord, using toRealmRecords for the found and conflict sets.
 * Report sending and the permission call go to the service only, and the class holds no state
 * beyond its two injected collaborators.
 */
package checkinventory.repository

import app.checkinventory.convert.CheckInventoryDataConvertorKt.toAssetModels
import app.checkinventory.convert.CheckInventoryDataConvertorKt.toRealmRecords
import app.checkinventory.model.CheckInventoryReportModel
import app.checkinventory.model.CheckInventorySessionModel
import app.inventory.service.CheckInventory
import app.inventory.datamodel.AssetInfoResponse
import app.inventory.datamodel.CheckInventorySendReportSubmitRequest
import app.inventory.datamodel.RecipientResponse
import app.inventory.datamodel.ReportDetailResponse
import checkinventory.storage.CheckInventoryStorageApi
import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class CheckInventoryRepo(
    private val checkInventoryStorage: CheckInventoryStorageApi,
    private val checkInventoryService: CheckInventory
) : CheckInventoryRepository {

    /**
     * The record from storage is converted by SessionRecordMapper, and a storage error reaches the
     * subscriber unchanged because RxJava map passes errors through.
     */
    override fun getCheckInventoryRecord(sessionId: Int): Single<CheckInventorySessionModel> {
        return checkInventoryStorage.getCheckInventoryRecord(sessionId)
            .map(SessionRecordMapper)
    }

    /**
     * Forwards the service's getCheckInventoryPermission Single as is, so the Boolean is whatever
     * that call emits.
     */
    override fun ping(): Single<Boolean> {
        return checkInventoryService.getCheckInventoryPermission()
    }

    override fun deleteSession(sessionId: Int): Completable {
        return checkInventoryStorage.deleteCheckInventoryRecord(sessionId)
    }

    /**
     * Fields are passed by position, so their order must match the CheckInventorySessionRecord
     * constructor. SessionRecordMapper reverses the toRealmRecords conversion with toAssetModels
     * when the record is read back.
     */
    override fun saveSession(checkInventorySessionModel: CheckInventorySessionModel): Completable {
        return checkInventoryStorage.saveCheckInventoryRecord(
            CheckInventorySessionRecord(
                checkInventorySessionModel.sessionId,
                checkInventorySessionModel.totalAssetCount,
                toRealmRecords(checkInventorySessionModel.foundAssetsSet),
                toRealmRecords(checkInventorySessionModel.conflictsAssetsSet),
                checkInventorySessionModel.sessionWorkerId,
                checkInventorySessionModel.sessionWorkerName,
                checkInventorySessionModel.sessionWorkerEmail,
                checkInventorySessionModel.sessionLocationId,
                checkInventorySessionModel.sessionLocationName,
                checkInventorySessionModel.lastSessionTimestamp
            )
        )
    }

    /**
     * Builds the submit request in list order, turning each recipient into a RecipientResponse and
     * each asset info into an AssetInfoResponse. The end date, start date, target id and target
     * type go into ReportDetailResponse by position, so swapping the two dates would go unnoticed
     * by the compiler if they share a type.
     */
    override fun sendReport(checkInventoryReport: CheckInventoryReportModel): Completable {
        return checkInventoryService.sendCheckInventoryReport(
            CheckInventorySendReportSubmitRequest(
                executedBy = checkInventoryReport.executedBy,
                generationType = checkInventoryReport.generationType,
                recepientList = checkInventoryReport.recipientList.map {
                    RecipientResponse(
                        it.recipientEmailAddress,
                        it.recipientId,
                        it.recipientOption
                    )
                }.toList(),
                reportDetails = ReportDetailResponse(
                    checkInventoryReport.assetInfoList.map {
                        AssetInfoResponse(it.assetId, it.checkMethod, it.status)
                    }.toList(),
                    checkInventoryReport.endDate,
                    checkInventoryReport.startDate,
                    checkInventoryReport.targetId,
                    checkInventoryReport.targetType
                ),
                reportType = checkInventoryReport.reportType
            )
        )
    }

    // Converts a stored session record into the session model.
    private object SessionRecordMapper :
        Function<CheckInventorySessionRecord, CheckInventorySessionModel> {
        /**
         * A stateless singleton, so one instance serves every map call. The constructor arguments
         * follow the same field order as the record built in saveSession.
         */
        override fun apply(checkInventoryRecord: CheckInventorySessionRecord): CheckInventorySessionModel {
            return CheckInventorySessionModel(
                checkInventoryRecord.sessionId,
                checkInventoryRecord.totalAssetCount,
                toAssetModels(checkInventoryRecord.foundAssetsList),
                toAssetModels(checkInventoryRecord.conflictsAssetsList),
                checkInventoryRecord.sessionWorkerId,
                checkInventoryRecord.sessionWorkerName,
                checkInventoryRecord.sessionWorkerEmail,
                checkInventoryRecord.sessionLocationId,
                checkInventoryRecord.sessionLocationName,
                checkInventoryRecord.lastSessionTimestamp
            )
        }
    }
}
