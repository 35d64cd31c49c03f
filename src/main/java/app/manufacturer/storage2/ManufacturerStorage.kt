/*
 * Puts two data sources, one for manufacturers and one for recently used manufacturers, behind
 * ManufacturerStorageApi, mostly by passing calls straight through. The combined logic is clearing
 * both stores together and pruning recent entries whose manufacturer no longer exists. Pruning
 * reads the recents, compares their ids with the full manufacturer list, deletes the unmatched
 * ones and then reads the recents again.
 */
package app.manufacturer.storage2

import app.manufacturer.storage.dao.ManufacturerDataSource
import app.manufacturer.storage.dao.RecentManufacturerDataSource
import app.manufacturer.storage2.records.ManufacturerRecords
import com.am.shared.manufacturer.model.storage.record.ManufacturerRecord
import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.reactivex.Completable
import io.reactivex.Single

class ManufacturerStorage(private val recentManufacturerDAO: RecentManufacturerDataSource,
                          private val manufacturerDAO: ManufacturerDataSource
) : ManufacturerStorageApi {

    override fun searchManufacturers(searchQuery: String, limit: Int, offset: Int): Single<ManufacturerRecords> {
        return manufacturerDAO.searchManufacturers(searchQuery, limit, offset)
    }

    override fun getRecentManufacturers2(): Single<List<RecentManufacturerRecord>> {
        // The identity map passes the data source's list through unchanged.
        return recentManufacturerDAO.getRecentManufacturers().map { it }
    }

    override fun removeRecentManufacturers(manufacturerIds: List<Int>): Single<Boolean> {
        // The data source receives a mutable copy of the ids.
        return recentManufacturerDAO.deleteRecentManufacturers(manufacturerIds.toMutableList())
    }

    override fun saveRecentManufacturer(recentManufacturerModel: RecentManufacturerRecord): Completable {
        return recentManufacturerDAO.saveRecentManufacturer(recentManufacturerModel)
    }

    override fun saveManufacturers(manufacturerRecords: ManufacturerRecords): Completable {
        // Only the wrapped record list is saved; the total count that ManufacturerRecords carries
        // is not stored.
        return manufacturerDAO.saveManufacturers(manufacturerRecords.manufacturerRecords)
    }

    override fun clearAll(): Completable {
        // mergeWith runs both clears; the result completes only when both finish and fails if
        // either fails.
        return recentManufacturerDAO.clear().mergeWith(manufacturerDAO.clear())
    }

    /**
     * Removes the recent manufacturers that no longer exist among the stored manufacturers
     * and returns the remaining recent manufacturers.
     */
    override fun validateAndGetRecentManufacturers(): Single<List<RecentManufacturerRecord>> {
        return getRecentManufacturers2()
                .flatMap<Boolean> { recentManufacturerRecords: List<RecentManufacturerRecord> ->
                    val manufacturerIds: MutableList<Int> = ArrayList()
                    // Read once and reused for every recent entry.
                    val allManufacturers: MutableList<ManufacturerRecord> = manufacturerDAO.allManufacturers
                    if (!recentManufacturerRecords.isEmpty()) {
                        for (recentManufacturerRecord in recentManufacturerRecords) {
                            var findMatch = false
                            if (!allManufacturers.isEmpty()) {
                                for (manufacturerRecord in allManufacturers) {
                                    if (manufacturerRecord.id == recentManufacturerRecord.id) {
                                        findMatch = true
                                        break
                                    }
                                }
                            }
                            // A recent entry with no stored manufacturer of the same id is queued
                            // for removal: recents 3 and 7 against stored 3 and 5 queue only 7.
                            if (!findMatch) {
                                manufacturerIds.add(recentManufacturerRecord.id)
                            }
                        }
                    }
                    // Runs even when no ids were collected; the next step ignores its Boolean and
                    // re-reads recents, so the caller gets the list after deletion.
                    removeRecentManufacturers(manufacturerIds)
                }
                .flatMap<List<RecentManufacturerRecord>> { ignored -> getRecentManufacturers2() }
    }
}
