package com.am.shared.manufacturer.model.service

import com.am.shared.manufacturer.model.service.datamodel.ManufacturerResponse
import com.am.shared.manufacturer.model.service.datamodel.RecentManufacturerStatusResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * This API listens to the services for the manufacturer.
 */
interface ManufacturerApi {

    /**
     * The full URL comes from the caller on each request, so this interface fixes no path. The
     * Authorization header value and every query parameter are passed through unchanged.
     */
    @GET
    fun getManufacturers(@Url manufacturerUrl: String, @Header("Authorization") authorization: String,
                         @QueryMap queryParams: Map<String, String>):
            Single<ManufacturerResponse>

    /**
     * This service returns the recent manufacturer status. It returns status based on whether manufacturer
     * is present on server or not.
     */
    @GET
    fun getRecentManufacturerStatus(@Url url: String, @Header("Authorization") auth: String,
                                    @QueryMap queryParams: Map<String, String>):
            Single<RecentManufacturerStatusResponse>
}
