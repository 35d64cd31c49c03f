/*
 * Keeps check inventory session storage scoped to the current tenant. Each operation first reads
 * the tenant id from the user provider and then passes it, with its own arguments, to the data
 * access object, so callers never supply a tenant. The tenant id is not cached and is fetched
 * again on every call.
 */
package checkinventory.storage

import h.b.c.a0.provider.UserProviderApi
import checkinventory.storage.dao.CheckInventoryDataAccess
import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord
import io.reactivex.Completable
import io.reactivex.Single

class CheckInventoryStorage(
    private val checkInventoryDao: CheckInventoryDataAccess,
    private val userProvider: UserProviderApi
) : CheckInventoryStorageApi {

    override fun saveCheckInventoryRecord(checkInventoryRecord: CheckInventorySessionRecord): Completable {
        // If the tenant id Single fails, the DAO is never called and that error reaches the
        // subscriber.
        return getTenantId().flatMapCompletable {
            checkInventoryDao.saveRecord(it, checkInventoryRecord)
        }
    }

    override fun getCheckInventoryRecord(sessionId: Int): Single<CheckInventorySessionRecord> {
        return getTenantId().flatMap {
            checkInventoryDao.getRecord(it, sessionId)
        }
    }

    override fun deleteCheckInventoryRecord(sessionId: Int): Completable {
        return getTenantId().flatMapCompletable {
            checkInventoryDao.deleteRecord(it, sessionId)
        }
    }

    private fun getTenantId(): Single<Int> {
        return userProvider.tenantId
    }
}
