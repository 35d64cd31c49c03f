/*
 * Retrofit endpoint declarations. Each path is resolved against the base URL of the Retrofit
 * instance that creates this interface, and the annotated int arguments fill {assetId} and
 * {serviceId}. Each Completable completes on a successful response and errors otherwise; each
 * Single emits the parsed body.
 */
package app.service.network;

import app.service.details.ServiceDetails;

import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.Map;

import io.reactivex.Single;

public interface ServiceRetrofitApi {
    @retrofit2.http.PATCH("unique-asset/{assetId}/service-association")
    io.reactivex.Observable<Void> associateService(@Path("assetId") int i, @retrofit2.http.Body ServiceActions serviceActions);

    @PUT("assets/{assetId}/service/{serviceId}/complete")
    Single<ServiceDetails> completeService(@Path("assetId") int i, @Path("serviceId") int i2, @retrofit2.http.Body ServiceDetailsBody serviceDetailsBody);

    @retrofit2.http.GET("services-template/{serviceId}")
    Single<ServiceTemplate> getServiceTemplate(@Path("serviceId") int i);

    /**
     * Each map entry becomes a query parameter, and Retrofit rejects a null value in the map.
     */
    @retrofit2.http.GET("services")
    Single<ServiceListResponse> listServices(@QueryMap Map<String, String> map);

    @PUT("assets/{assetId}/service/{serviceId}/open")
    io.reactivex.Completable openService(@Path("assetId") int i, @Path("serviceId") int i2, @retrofit2.http.Body ServiceScheduleBody serviceScheduleBody);

    /**
     * completionDateFlag is sent as a true or false query parameter alongside the JSON body.
     */
    @PUT("assets/{assetId}/service/{serviceId}/history")
    io.reactivex.Completable updateHistory(@Path("assetId") int i, @Path("serviceId") int i2, @retrofit2.http.Query("completionDateFlag") boolean z, @retrofit2.http.Body ServiceDetailsBody serviceDetailsBody);
}
