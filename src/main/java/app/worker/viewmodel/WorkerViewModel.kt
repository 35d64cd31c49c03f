/*
 * Adapts worker, user and check-inventory use cases into Rx streams for the UI. Search results,
 * recent workers and the user profile become WorkerParcelableItem lists carrying a display name, a
 * mapping-time timestamp and a count, and saveWorker splits that name back into first and last
 * parts. Check-inventory calls delegate directly.
 */
package app.worker.viewmodel

import app.checkinventory.convert.CheckInventoryUseCase
import app.checkinventory.model.CheckInventorySessionModel
import app.navigator.worker.WorkerParcelableItem
import app.navigator.worker.WorkerRoleParcelableItem
import app.user.domain.UserApi
import app.worker.domain.WorkerUseCases
import app.worker.repository.datamodel.WorkerItem
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Calendar

internal class WorkerViewModel(
    private val workerInteractor: WorkerUseCases,
    private val userInteractor: UserApi,
    private val checkInventoryInteractor: CheckInventoryUseCase
) : WorkerViewModelContract {

    override fun getWorkersWithResponsibility(
        keyword: String?,
        pageNumber: Int,
        pageSize: Int
    ): Single<List<WorkerParcelableItem>> {
        // Each item's count is workers.totalRecords rather than the page length, and a null
        // keyword is searched as an empty string.
        return workerInteractor.searchWorkers(keyword ?: "", pageNumber, pageSize)
            .map { workers ->
                workers.workerItemList.map { mapToWorkerItem(it, workers.totalRecords) }
            }
    }

    override fun getRecentWorkers(): Single<List<WorkerParcelableItem>> {
        return workerInteractor.getWorkerItems()
            .map {
                // Here count is the list length, so three recent workers each get count 3.
                it.map { workerItem ->
                    mapToWorkerItem(workerItem, it.size)
                }
            }
    }

    private fun mapToWorkerItem(workerItem: WorkerItem, count: Int): WorkerParcelableItem {
        // The timestamp is the current time in milliseconds when mapping runs, not a stored value,
        // so it differs on every call.
        return WorkerParcelableItem(
            workerItem.workerId,
            "${workerItem.workerFirstName} ${workerItem.workerLastName}",
            Calendar.getInstance().timeInMillis.toDouble(),
            count,
            WorkerRoleParcelableItem(workerItem.roleCode, workerItem.roleValue),
            workerItem.email,
            workerItem.badgeId
        )
    }

    override fun getUserProfile(): Single<List<WorkerParcelableItem>> {
        // Wraps the profile in a one-element list with count 1 and no badge id, matching the list
        // shape of the other getters.
        return userInteractor.observeUserProfile().flatMap { userProfile ->
            Single.just(
                listOf(
                    WorkerParcelableItem(
                        userProfile.workerId,
                        "${userProfile.firstName} ${userProfile.lastName}",
                        Calendar.getInstance().timeInMillis.toDouble(),
                        1,
                        WorkerRoleParcelableItem(userProfile.userRoleCode, userProfile.userRoleValue),
                        userProfile.email,
                        null
                    )
                )
            )
        }
    }

    override fun getCheckInventoryRecord(id: Int): Single<Double> {
        return checkInventoryInteractor.getCheckInventorySession(id).map(InventoryRecordMapper)
    }

    override fun saveWorker(workerItem: WorkerParcelableItem): Completable {
        // Splits on single spaces: "Ann Lee" gives first "Ann" and last "Lee", "Cher" gives last
        // "", and a null name gives two empty strings; only the first two parts are used.
        val nameArray = workerItem.name?.split(" ")
        val workerRoleParcelableItem = workerItem.workerRoleParcelableItem
        return workerInteractor.submitWorkerItem(
            WorkerItem(
                workerItem.id,
                nameArray?.getOrNull(0) ?: "",
                nameArray?.getOrNull(1) ?: "",
                workerRoleParcelableItem?.workerCode,
                workerRoleParcelableItem?.workerValue,
                workerItem.email,
                workerItem.badgeId
            )
        )
    }

    object InventoryRecordMapper: Function<CheckInventorySessionModel, Double> {
        override fun apply(session: CheckInventorySessionModel): Double {
            return session.lastSessionTimestamp
        }
    }

    override fun checkInventory(id: Int): Completable {
        // Completes when the use case deletes the check-inventory record for id; nothing is read
        // back.
        return checkInventoryInteractor.deleteCheckInventory(id)
    }
}
