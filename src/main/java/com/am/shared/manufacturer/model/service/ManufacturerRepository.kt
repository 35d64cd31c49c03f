package com.am.shared.manufacturer.model.service

import app.manufacturer.repository.model.RecentManufacturerStatusItem
import com.am.shared.manufacturer.model.service.datamodel.ManufacturerResponse
import io.reactivex.Single

/**
 * This interface returns the observables for the fetching of the manufacturers from server.
 */
interface ManufacturerRepository {

    /**
     * This method queries manufacturer api for the manufacturers of a model.
     * @param selectedModelName name of a model that is selected for querying manufacturer
     * @param limit Number of manufacturers to be returned in a response.
     * @param offset paging offset passed to the api.
     */
    fun getManufacturersByModel(selectedModelName: String,
                                limit: Int, offset: Int): Single<ManufacturerResponse>

    /**
     * This method provides an object that represents a service call to the servers and
     * fetches the manufacturers that match the search query.
     * @param searchQuery text to search manufacturers for; not sent when empty
     * @param limit  specifies number of items that are needed by user
     * @param offset specifies index of the manufacturer
     */
    fun searchManufacturers(searchQuery: String, limit: Int,
                            offset: Int): Single<ManufacturerResponse>

    /**
     * This service returns the recent manufacturer status. It returns status based on whether manufacturer
     * is present on server or not.
     */
    fun getRecentManufacturers(manufacturerIds: String): Single<List<RecentManufacturerStatusItem>>
}
