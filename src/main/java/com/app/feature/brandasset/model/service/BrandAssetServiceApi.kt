package com.app.feature.brandasset.model.service

import app.quabenia.model.datamodel.BrandAssetDetailModel
import app.quabenia.model.datamodel.LandaliaAssetsModel
import io.reactivex.Single

/**
 * The offset is sent as the "offset" query value. BrandAssetService pairs it with a fixed limit of
 * 100 records.
 */
interface BrandAssetServiceApi {

    /**
     * Gets tool assets for the given offset.
     */
    fun getBrandAssets(offset: Int): Single<LandaliaAssetsModel>

    /**
     * Gets tool assets searched from the search parameter for given offset.
     */
    fun searchBrandAssets(offset: Int, searchParam: String): Single<LandaliaAssetsModel>

    /**
     * Gets asset details from backend.
     */
    fun getBrandAssetDetails(brandAssetToolId: Int): Single<BrandAssetDetailModel>

}
