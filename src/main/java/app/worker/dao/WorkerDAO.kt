/*
 * Stores and reads WorkerRecord objects in a Realm taken from the storage provider. Every read
 * starts from getWorkersQuery, which asks getRealm for a Realm on each call. The paged search
 * builds its filters on that query, cuts one page from the results and emits it through a Single.
 * The save and clear methods run inside Completable emitters. Each opens a write transaction,
 * completes after commit, and on failure cancels any open transaction before reporting the error.
 */
package app.worker.dao

import app.exceptions.DBException
import app.storage.StorageProvider
import app.worker.records.WorkersRecordList
import com.am.shared.worker.model.storage.records.WorkerRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm

class WorkerDAO(private val persistenceStorage: StorageProvider) : WorkerRepository {

    /**
     * Casts whatever getFresh returns to Realm, so any other type raises a ClassCastException
     * here.
     */
    private fun getRealm(): Realm {
        return persistenceStorage.getFresh() as Realm
    }

    /**
     * Returns every stored worker record with no filter or paging.
     */
    override fun getWorkers(): List<WorkerRecord> {
        return getWorkersQuery().findAll()
    }

    /**
     * Most names come from WorkerRecord property references, so queries follow a renamed property;
     * the two email names are literal strings.
     */
    val serialNoField = WorkerRecord::serialNo.name
    val isUserField: String = WorkerRecord::isUser.name
    val emailField: String = "email"
    val firstNameField = WorkerRecord::workerFirstName.name
    val lastNameField = WorkerRecord::workerLastName.name
    val secondaryEmailField: String = "email"

    /**
     * Emits the requested page along with the count of all matching records; any exception while
     * querying is reported as a DBException.
     */
    override fun getWorkers(offset: Int, limit: Int, query: String?, requireEmail: Boolean): Single<WorkersRecordList> {
        return Single.create { emitter ->
            try {
                val subQry = getWorkersQuery()

                // Two words are matched as first and last name, otherwise the whole text is matched against names and email
                query?.trim()?.let {
                    if (it.isNotEmpty()) {
                        // The text is split on single spaces, so "Ann Lee" matches a first name
                        // containing Ann and a last name containing Lee, ignoring case; any word
                        // after the second is ignored.
                        val criteria = it.split(" ")
                        if (criteria.size > 1)
                            subQry?.beginGroup()?.
                                    like(firstNameField, "*${criteria[0]}*", Case.INSENSITIVE)?.
                                    and()?.like(lastNameField, "*${criteria[1]}*", Case.INSENSITIVE)?.
                                    endGroup()
                         else
                            subQry?.beginGroup()?.
                                    like(firstNameField, "*$it*",Case.INSENSITIVE)?.
                                    or()?.like(lastNameField, "*$it*",Case.INSENSITIVE)?.
                                    or()?.like(secondaryEmailField, "*$it*",Case.INSENSITIVE)?.
                                    endGroup()
                    }
                }

                // This check is combined with any name filter, so only records with both email and
                // isUser set remain.
                if (requireEmail)
                    subQry?.isNotNull(emailField)?.
                            and()?.isNotNull(isUserField)

                val results =  subQry?.findAll()
                var pageResults: WorkersRecordList?=null
                results?.let {
                    val total = it.size
                    // With 25 matches, offset 20 and limit 10 give records 20 to 24 and total 25;
                    // offset 30 gives an empty list, but the total is still 25.
                    val records = if (total > offset){
                        it.subList(offset, minOf(it.size, offset + limit))
                    } else arrayListOf<WorkerRecord>()
                    pageResults = WorkersRecordList(records, total)
                }

                if(pageResults==null)
                    emitter.onError(DBException("No worker record found."))
                else
                    emitter.onSuccess(pageResults!!)
            } catch (e: Exception) {
                emitter.onError(DBException("No worker record found."))
            }
        }
    }



    override fun save(workersRecordList: List<WorkerRecord>): Completable {
        return Completable.create { emitter ->
            // New records continue numbering after the highest stored serial number
            var serialNo = getWorkersQuery().max(serialNoField)?.toLong()?:-1
            // If the highest stored serial is 7, three new records get 8, 9 and 10; an empty store
            // makes numbering start at 0.
            workersRecordList.forEach {
                it.serialNo = ++serialNo
            }
            val realm = getRealm()
            try {
                realm.run {
                    beginTransaction()
                    insertOrUpdate(workersRecordList)
                    commitTransaction()
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                // The transaction is only cancelled if one is open, because the failure may have
                // happened before beginTransaction ran.
                if (realm.isInTransaction)
                    realm.cancelTransaction()
                emitter.onError(e)
            }
        }
    }

    override fun clear(): Completable {
        return Completable.create {
            var results = getWorkersQuery()?.findAll()
            val realm = getRealm()
            try {
                realm.run {
                    beginTransaction()
                    // Deletes every worker record found above; if there are none, the transaction
                    // commits with nothing removed.
                    results?.deleteAllFromRealm()
                    commitTransaction()
                    it.onComplete()
                }

            } catch (e: Exception) {
                if (realm.isInTransaction)
                    realm.cancelTransaction()

                it.onError(e)
            }
        }
    }

    /**
     * Starts an unfiltered query over WorkerRecord, which callers narrow or run directly.
     */
    private fun getWorkersQuery() =
            getRealm().where(WorkerRecord::class.java)

}
