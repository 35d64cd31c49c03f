/*
 * Declares the Retrofit GET calls for the asset list and asset detail, each taking a full request
 * URL and an Authorization header value and returning one RxJava response.
 */
package com.app.feature.brandasset.model.service

import app.landalia.asset.model.BrandAssetDetailResponse
import app.landalia.asset.model.LandaliaAssetsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Both calls take the URL per call, so the caller builds paging query values or appends the asset
 * id.
 */
interface BrandAssetApi {

    /**
     * Get user tool assets from backend.
     */
    @GET
    fun getAssetList(
        @Url
        relativeUrl: String,
        @Header("Authorization") template: String,
        @QueryMap queryMap: Map<String, String>
    ): Single<LandaliaAssetsResponse>

    /**
     * Gets asset details
     */
    @GET
    fun getAssetDetail(
        @Url
        relativeUrl: String,
        @Header("Authorization") template: String
    ): Single<BrandAssetDetailResponse>
}
