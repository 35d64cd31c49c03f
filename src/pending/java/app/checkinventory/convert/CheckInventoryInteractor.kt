package app.checkinventory.convert

import android.content.Context
import app.checkinventory.model.AssetInfoModel
import app.checkinventory.model.CheckInventoryReportModel
import app.checkinventory.model.CheckInventorySessionModel
import app.di.inventory.DaggerInventoryDataComponent
import app.di.inventory.EnvironmentModule
import app.di.inventory.ModelModule
import app.di.inventory.NetworkModule
import app.extensions.formatDateUtc
import checkinventory.datamodel.CheckInventorySendReport
import checkinventory.repository.CheckInventoryRepo
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class CheckInventoryInteractor  (context: Context) : CheckInventoryUseCase {

    @Inject
    lateinit var checkInventoryRepo: CheckInventoryRepo

    /**
     * The repository is injected while the object is constructed, so it is ready before any method
     * runs; every instance builds its own component.
     */
    init {
        DaggerInventoryDataComponent.builder()
            .modelModule(ModelModule(context))
            .environmentModule(EnvironmentModule(context))
            .networkModule(NetworkModule(context))
            .build()
            .inject(this)
    }

    override fun getCheckInventorySession(sessionId: Int): Single<CheckInventorySessionModel> {
        return checkInventoryRepo.getSession(sessionId)
    }

    override fun deleteCheckInventory(sessionId: Int): Completable {
        return checkInventoryRepo.deleteSession(sessionId)
    }

    override fun saveCheckInventorySession(checkInventorySessionModel: CheckInventorySessionModel): Completable {
        return checkInventoryRepo.saveSession(checkInventorySessionModel)
    }

    override fun observeCheckInventory(): Single<Boolean> {
        return checkInventoryRepo.ping()
    }

    override fun sendCheckInventoryReport(checkInventorySendReport: CheckInventorySendReport): Completable {
        // The session is looked up by the report's record id; if that lookup fails, the error ends
        // the Completable and no report is sent.
        return getCheckInventorySession(checkInventorySendReport.getSentReportRecordId())
            .flatMapCompletable { sessionModel->
                val list = mutableListOf<AssetInfoModel>()
                // Found assets are listed before conflicting ones, and each entry carries its
                // status label.
                list.addAll(sessionModel.foundAssets().toScanEntries("FOUND"))
                list.addAll(sessionModel.conflictAssets().toScanEntries("CONFLICT"))

                checkInventoryRepo.sendReport(
                    CheckInventoryReportModel(
                        checkInventorySendReport.getSentReportExecutedBy(),
                        checkInventorySendReport.getSentReportGenerationType(),
                        checkInventorySendReport.getSentReportRecipientList().map { it.toRecipientModel() }.toList(),
                        list,
                        Date().formatDateUtc("dd-MM-yyyy HH:mm:ss"),
                        Date(checkInventorySendReport.getStartTimeForCurrentSession().toLong()).formatDateUtc("dd-MM-yyyy HH:mm:ss"),
                        // The report is tied to the worker when one is set, otherwise to the location
                        if (sessionModel.workerId() != 0) sessionModel.workerId() else sessionModel.locationId(),
                        if (sessionModel.workerId() != 0) "WORKER" else "LOCATION",
                        "check inventory"
                    )
                )
            }
    }
}
