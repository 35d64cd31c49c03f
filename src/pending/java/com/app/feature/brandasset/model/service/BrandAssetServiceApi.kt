package com.app.feature.brandasset.model.service

import com.app.feature.brandasset.model.datamodel.BrandAssetDetailModel
import com.app.feature.brandasset.model.datamodel.BrandAssetsModel
import io.reactivex.Single

/**
 * The offset is sent as the "offset" query value. BrandAssetService pairs it with a fixed limit of
 * 100 records.
 */
interface BrandAssetServiceApi {

    /**
     * Gets tool assets for the given offset.
     */
    fun getBrandAssets(offset: Int): Single<BrandAssetsModel>

    /**
     * Gets tool assets searched from the search parameter for given offset.
     */
    fun searchBrandAssets(offset: Int, searchParam: String): Single<BrandAssetsModel>

    /**
     * Gets asset details from backend.
     */
    fun getBrandAssetDetails(brandAssetToolId: Int): Single<BrandAssetDetailModel>

}
