/*
 * Contract for reading recent manufacturers, searching them, paging through a selected model, and
 * saving a recent choice, all returned as RxJava Single or Completable.
 */
package app.manufacturer.domain

import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import io.reactivex.Completable
import io.reactivex.Single

interface ManufacturerUseCase {
    fun getManufacturers(): Single<List<Manufacturer>>

    fun getSelectedModels(
        selectedModelName: String,
        page: Int,
        modelsPageSize: Int
    ): Single<Manufacturers>

    fun searchManufacturers(
        searchQuery: String,
        page: Int,
        modelsPageSize: Int
    ): Single<Manufacturers>

    /**
     * Completes when the save finishes; errors reach the subscriber through the Completable.
     */
    fun saveRecent(manufacturer: Manufacturer): Completable
}
