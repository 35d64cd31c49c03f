/*
 * Declares the manufacturer storage operations offered to callers: paged manufacturer search,
 * reading, saving and removing recent manufacturers, bulk saving of manufacturers, clearing both
 * stores, and reading recents after dropping those whose manufacturer is gone.
 */
package app.manufacturer.storage2

import app.manufacturer.storage2.records.ManufacturerRecords
import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.reactivex.Completable
import io.reactivex.Single

interface ManufacturerStorageApi {
    fun searchManufacturers(searchQuery: String, limit: Int, offset: Int): Single<ManufacturerRecords>
    fun getRecentManufacturers2(): Single<List<RecentManufacturerRecord>>
    fun removeRecentManufacturers(manufacturerIds: List<Int>): Single<Boolean>
    fun saveRecentManufacturer(recentManufacturerModel: RecentManufacturerRecord): Completable
    fun saveManufacturers(manufacturerRecords: ManufacturerRecords): Completable
    fun clearAll(): Completable
    fun validateAndGetRecentManufacturers(): Single<List<RecentManufacturerRecord>>
}
