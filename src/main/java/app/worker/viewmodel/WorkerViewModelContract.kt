/*
 * Defines the worker screen's data operations as Rx types: lists of WorkerParcelableItem for
 * lookups, a Double timestamp for a check-inventory session, and Completables for saving and
 * deleting.
 */
package app.worker.viewmodel

import app.navigator.worker.WorkerParcelableItem
import io.reactivex.Completable
import io.reactivex.Single

interface WorkerViewModelContract {

    fun getWorkersWithResponsibility(
        keyword: String?,
        pageNumber: Int,
        pageSize: Int,
    ): Single<List<WorkerParcelableItem>>

    fun getRecentWorkers(): Single<List<WorkerParcelableItem>>

    fun getUserProfile(): Single<List<WorkerParcelableItem>>

    fun getCheckInventoryRecord(id: Int): Single<Double>

    fun saveWorker(workerItem: WorkerParcelableItem): Completable

    fun checkInventory(id: Int): Completable
}
