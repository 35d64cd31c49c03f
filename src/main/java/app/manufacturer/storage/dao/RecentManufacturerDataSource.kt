/*
 * Declares the asynchronous operations on the stored list of recently used manufacturers, each
 * returned as an RxJava Completable or Single that reports completion, a success flag or the
 * record list.
 */
package app.manufacturer.storage.dao

import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.reactivex.Completable
import io.reactivex.Single

public interface RecentManufacturerDataSource {
    public abstract fun clear() : Completable
    public abstract fun deleteRecentManufacturers(manufacturerIds: MutableList<Int>) : Single<Boolean>
    public abstract fun getRecentManufacturers() : Single<MutableList<RecentManufacturerRecord>>
    public abstract fun saveRecentManufacturer(recentManufacturerRecord: RecentManufacturerRecord) : Completable
}
