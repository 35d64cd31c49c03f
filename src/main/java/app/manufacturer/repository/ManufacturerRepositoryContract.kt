/*
 * Declares a reactive contract for manufacturer lookups: paged searches by query with a start
 * index and a count, one variant choosing whether to match by model name, and a store of recently
 * used manufacturers that can be read, added to and cleared.
 */
package app.manufacturer.repository

import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import io.reactivex.Completable
import io.reactivex.Single

interface ManufacturerRepositoryContract {
    fun getRecentManufacturers(): Single<List<Manufacturer>>
    fun getManufacturers(query: String, startIndex: Int, count: Int): Single<Manufacturers>
    fun getManufacturerListWithModelName(
        query: String,
        startIndex: Int,
        count: Int,
        byModelName: Boolean
    ): Single<Manufacturers>

    /**
     * Recent entries come back as a plain list, without a total count.
     */
    fun saveRecentManufacturer(manufacturer: Manufacturer): Completable
    fun clearRecentManufacturers(): Completable
}
