package checkinventory.repository

import com.am.shared.ci.convert.toAssetModels
import com.am.shared.ci.convert.toRealmRecords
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

/**
 * Sessions are read, saved and deleted through local storage. The feature check and report
 * submission go to the service. Nothing is cached here.
 */
internal class CheckInventoryRepo(
    private val checkInventoryStorage: CheckInventoryStorageApi,
    private val checkInventoryService: CheckInventory
) : CheckInventoryRepository {

    /**
     * A storage error passes through the Single unchanged. Only a successful read is mapped.
     */
    override fun getCheckInventoryRecord(sessionId: Int): Single<CheckInventorySessionModel> {
        return checkInventoryStorage.getCheckInventoryRecord(sessionId)
            .map(SessionRecordMapper)
    }

    /**
     * Only asks the service whether check inventory is enabled. No local state is consulted.
     */
    override fun ping(): Single<Boolean> {
        return checkInventoryService.isCheckInventoryEnabled()
    }

    override fun deleteSession(sessionId: Int): Completable {
        return checkInventoryStorage.deleteCheckInventoryRecord(sessionId)
    }

    override fun saveSession(checkInventorySessionModel: CheckInventorySessionModel): Completable {
        // The record is built from positional arguments, so the order must match its constructor.
        // Swapping two String fields, such as worker name and email, would still compile but store
        // them crossed.
        return checkInventoryStorage.saveCheckInventoryRecord(
            CheckInventorySessionRecord(
                checkInventorySessionModel.sessionId,
                checkInventorySessionModel.totalAssetCount,
                checkInventorySessionModel.foundAssets.toRealmRecords(),
                checkInventorySessionModel.conflictAssets.toRealmRecords(),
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
     * Recipients and assets are mapped one to one, so an empty list is sent as an empty list.
     */
    override fun sendReport(checkInventoryReport: CheckInventoryReportModel): Completable {
        return checkInventoryService.sendCheckInventoryReport(
            CheckInventorySendReportSubmitRequest(
                executedBy = checkInventoryReport.executedBy,
                generationType = checkInventoryReport.generationType,
                recipients = checkInventoryReport.recipients.map {
                    RecipientResponse(
                        it.emailAddress,
                        it.id,
                        it.option
                    )
                }.toList(),
                reportDetails = ReportDetailResponse(
                    checkInventoryReport.assets.map {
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
         * The argument order mirrors saveSession. Both must stay in step so that a saved session
         * reads back with the same fields.
         */
        override fun apply(checkInventoryRecord: CheckInventorySessionRecord): CheckInventorySessionModel {
            return CheckInventorySessionModel(
                checkInventoryRecord.sessionId,
                checkInventoryRecord.totalAssetCount,
                checkInventoryRecord.foundAssetsList.toAssetModels(),
                checkInventoryRecord.conflictsAssetsList.toAssetModels(),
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
