/*
 * Supplies the worker-specific steps that BaseDataSync drives when reloading the cache: a type tag
 * for the cache entries, a per-page fetch from the worker repository, a record count read from
 * each response, and a clear of the worker cache.
 */
package app.cache.sync.syncitems

import app.cache.storage.CacheStore
import app.cache.storage.SyncItemType
import app.worker.domain.WorkerRepository
import app.worker.repository.datamodel.Workers
import io.reactivex.Completable
import io.reactivex.Single

class WorkersDataSync(
    cacheStorage: CacheStore,
    private val workerRepository: WorkerRepository
) : BaseDataSync<Workers>(cacheStorage) {

    override fun getItemType(): SyncItemType {
        return SyncItemType.WORKERS
    }


    override fun getItemCount(item: Workers): Int {
        return item.totalRecords
    }

    override fun fetchPage(page: Int): Single<Workers> {
        // Each page request uses an empty search term, the page size from BaseDataSync, and
        // isVaultReload set to true.
        return workerRepository
            .searchWorkers("", getPageSize(), page, isVaultReload = true)
    }

    override fun clearRepository(): Completable {
        return workerRepository.clearWorkerCache()
    }

}
