/*
 * Declares the storage operations for recent locations. RecentLocationDAO implements them over
 * Realm and reports records, success or errors through RxJava Single and Completable results.
 */
package app.location.recent

import com.am.shared.locationdata.model.storage.records.RecentLocationRecord
import io.reactivex.Completable
import io.reactivex.Single

interface RecentLocationStore {

    fun delete(locationIds: List<Int>): Single<Boolean>
    fun updateRecentLocation(recentLocationRecords: List<RecentLocationRecord>): Single<Boolean>
    fun findByFilter(filter: Map<String, Array<String>>): Single<List<RecentLocationRecord>>
    fun save(recentLocationRecord: RecentLocationRecord): Completable
}
