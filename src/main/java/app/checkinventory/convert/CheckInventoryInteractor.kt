/*
 * Implements the check-inventory use case by passing session load, save and delete calls and a
 * Boolean ping on to an injected repository. The repository field can only be used after the init
 * block has injected it, so every method depends on construction having finished. Sending a report
 * first loads the stored session, then builds a report model from its asset sets and the request
 * fields, and hands that model to the repository.
 */
package app.checkinventory.convert

import android.content.Context
import app.checkinventory.model.AssetInfoModel
import app.checkinventory.model.CheckInventoryReportModel
import app.checkinventory.model.CheckInventorySessionModel
import app.di.inventory.InventoryDataComponent as DaggerInventoryDataComponent
import app.di.inventory.InventoryEnvironmentModule as EnvironmentModule
import app.di.inventory.InventoryModelModule as ModelModule
import app.di.inventory.InventoryNetworkModule as NetworkModule
import app.extensions.formatDateUtc
import checkinventory.datamodel.CheckInventorySendReport
import checkinventory.repository.CheckInventoryRepo
import app.checkinventory.convert.CheckInventoryDataConvertorKt.toScanEntries
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class CheckInventoryInteractor  (context: Context) : CheckInventoryUseCase {

    /**
     * Filled by the component's inject call in init; because it is lateinit, reading it before
     * injection throws instead of returning null.
     */
    @Inject
    lateinit var checkInventoryRepo: CheckInventoryRepo

    init {
        // Each module gets the same context; build() followed by inject(this) assigns
        // checkInventoryRepo before any use-case method can run.
        DaggerInventoryDataComponent.builder()
            .modelModule(ModelModule(context))
            .environmentModule(EnvironmentModule(context))
            .networkModule(NetworkModule(context))
            .build()
            .inject(this)
    }

    override fun getCheckInventorySession(sessionId: Int): Single<CheckInventorySessionModel> {
        return checkInventoryRepo.getCheckInventoryRecord(sessionId)
    }

    override fun deleteCheckInventory(sessionId: Int): Completable {
        return checkInventoryRepo.deleteSession(sessionId)
    }

    override fun saveCheckInventorySession(checkInventorySessionModel: CheckInventorySessionModel): Completable {
        return checkInventoryRepo.saveSession(checkInventorySessionModel)
    }

    /**
     * Returns the repository's ping result and reads no session data.
     */
    override fun observeCheckInventory(): Single<Boolean> {
        return checkInventoryRepo.ping()
    }

    /**
     * The request's record id chooses which stored session is loaded; if that load fails, the
     * returned Completable fails and no report is sent.
     */
    override fun sendCheckInventoryReport(checkInventorySendReport: CheckInventorySendReport): Completable {
        return getCheckInventorySession(checkInventorySendReport.sentReportRecordId)
            .flatMapCompletable { sessionModel->
                val list = mutableListOf<AssetInfoModel>()
                // Found entries are added first and conflicts second, each tagged with its status
                // string, so the asset list keeps that order.
                list.addAll(toScanEntries(sessionModel.foundAssetsSet, "FOUND"))
                list.addAll(toScanEntries(sessionModel.conflictsAssetsSet, "CONFLICT"))

                // Both timestamps use the same pattern: the generation time is the current moment,
                // and the start time is turned into a Date from its millisecond value. Example:
                // sessionWorkerId 0 with sessionLocationId 12 gives target id 12 and type
                // LOCATION.
                checkInventoryRepo.sendReport(
                    CheckInventoryReportModel(
                        checkInventorySendReport.sentReportExecutedBy,
                        checkInventorySendReport.sentReportGenerationType,
                        checkInventorySendReport.sentReportRecipientList.map { it.toRecipientModel() }.toList(),
                        list,
                        formatDateUtc(Date(), "dd-MM-yyyy HH:mm:ss"),
                        formatDateUtc(Date(checkInventorySendReport.startTimeForCurrentSession.toLong()), "dd-MM-yyyy HH:mm:ss"),
                        // The report is tied to the worker when one is set, otherwise to the location
                        if (sessionModel.sessionWorkerId != 0) sessionModel.sessionWorkerId else sessionModel.sessionLocationId,
                        if (sessionModel.sessionWorkerId != 0) "WORKER" else "LOCATION",
                        "check inventory"
                    )
                )
            }
    }
}
