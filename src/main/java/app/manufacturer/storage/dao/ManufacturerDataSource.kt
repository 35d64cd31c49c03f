/*
 * Declares the contract ManufacturerStorage uses for stored manufacturers: a full listing, a bulk
 * save, a paged name search returning a page plus a total count, and removal of all records.
 */
package app.manufacturer.storage.dao

import app.manufacturer.storage2.records.ManufacturerRecords
import com.am.shared.manufacturer.model.storage.record.ManufacturerRecord
import io.reactivex.Completable
import io.reactivex.Single

interface ManufacturerDataSource {
    val allManufacturers: MutableList<ManufacturerRecord>
    fun saveManufacturers(manufacturerRecords: List<ManufacturerRecord>): Completable
    fun searchManufacturers(searchQuery: String, limit: Int, offset: Int): Single<ManufacturerRecords>
    fun clear(): Completable
}
