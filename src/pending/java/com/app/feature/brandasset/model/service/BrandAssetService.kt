package com.app.feature.brandasset.model.service

import com.app.common.extensions.toDate
import h.b.c.a0.provider.UserProviderApi
import com.app.feature.brandasset.endpoints.BrandAssetApiEndpoints
import com.app.feature.brandasset.model.datamodel.BrandAssetDetailModel
import com.app.feature.brandasset.model.datamodel.BrandAssetModel
import com.app.feature.brandasset.model.datamodel.BrandAssetsModel
import com.app.feature.brandasset.model.datamodel.BrandProductDataModel
import app.quabenia.model.datamodel.CodeValueModel
import app.quabenia.model.datamodel.FleetAssetDetailModel
import app.quabenia.model.datamodel.LoanedAssetDetailModel
import app.quabenia.model.datamodel.OwnedAssetDetailModel
import app.quabenia.model.datamodel.RentedAssetDetailModel
import com.app.feature.brandasset.model.service.model.BrandAssetsResponse
import com.app.feature.brandasset.model.service.model.BrandProductDataResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Contains the core logic for the brand asset feature.
 */
class BrandAssetService(
    private val brandAssetApi: BrandAssetApi,
    private val endPoints: BrandAssetApiEndpoints,
    private val userProvider: UserProviderApi
) : BrandAssetServiceApi {

    /**
     * Query keys and the page size sent with every list request. The limit is always 100, whatever
     * the offset.
     */
    private val limitKey = "limit"
    private val offsetKey = "offset"
    private val queryKey = "q"
    private val pageSize = 100
    private val typeKey = "type"
    private val thumbnailKey = "thumbnail"

    /**
     * subscribeOn moves the request onto the IO scheduler. observeOn comes before map, so the
     * response mapping runs on the Android main thread.
     */
    override fun getBrandAssets(offset: Int): Single<BrandAssetsModel> {
        return brandAssetApi.getAssetList(
            endPoints.getUnregisteredBrandAssetsUrl(),
            userProvider.companyName,
            buildQueryParams(offset, null)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { BrandAssetsResponse -> mapSearchResponse(BrandAssetsResponse) }
    }


    /**
     * Uses the same endpoint as getBrandAssets, and only the "q" parameter differs. An empty
     * searchParam sends no "q", so the result matches the unfiltered list.
     */
    override fun searchBrandAssets(
        offset: Int,
        searchParam: String
    ): Single<BrandAssetsModel> {
        return brandAssetApi.getAssetList(
            endPoints.getUnregisteredBrandAssetsUrl(),
            userProvider.companyName,
            buildQueryParams(offset, searchParam)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { BrandAssetsResponse -> mapSearchResponse(BrandAssetsResponse) }
    }

    /**
     * Optional sections (scan code type, product data and each ownership detail block) become null
     * when absent, and their dates are parsed as yyyy-MM-dd. The ownership type itself is read
     * without a null check.
     */
    override fun getBrandAssetDetails(brandAssetToolId: Int): Single<BrandAssetDetailModel> {
        // The tool id is appended straight to the list URL. For example, "…/assets/" with id 42
        // gives "…/assets/42", so that URL is expected to end with "/".
        return brandAssetApi.getAssetDetail(
            "${endPoints.getUnregisteredBrandAssetsUrl()}$brandAssetToolId",
            userProvider.companyName
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { BrandAssetDetailResponse ->
                BrandAssetDetailModel(
                    BrandAssetDetailResponse.toolId,
                    BrandAssetDetailResponse.serialNumber,
                    BrandAssetDetailResponse.materialNumber,
                    BrandAssetDetailResponse.originEquipmentNumber,
                    BrandAssetDetailResponse.scanCode,
                    BrandAssetDetailResponse.torriLorDetails?.let {
                        CodeValueModel(
                            it.code,
                            it.value
                        )
                    },
                    BrandAssetDetailResponse.vendor,
                    BrandAssetDetailResponse.brandIntegratedAsset,
                    BrandAssetDetailResponse.productData?.let { toFileModel(it) },
                    CodeValueModel(
                        BrandAssetDetailResponse.ownerShipTypeResponse.code,
                        BrandAssetDetailResponse.ownerShipTypeResponse.value
                    ),
                    BrandAssetDetailResponse.ownedAssetDetails?.let { ownedAssetData ->
                        OwnedAssetDetailModel(
                            ownedAssetData.purchaseDate?.toDate("yyyy-MM-dd"),
                            ownedAssetData.warrantyExpirationDate?.toDate("yyyy-MM-dd"),
                            ownedAssetData.purchaseOrderNumber
                        )
                    },
                    BrandAssetDetailResponse.rentedAssetDetails?.let { rentedAssetData ->
                        RentedAssetDetailModel(
                            rentedAssetData.rentalStartDate?.toDate("yyyy-MM-dd"),
                            rentedAssetData.rentalReturnDate?.toDate("yyyy-MM-dd")
                        )
                    },
                    BrandAssetDetailResponse.fleetAssetDetails?.let { fleetAssetData ->
                        FleetAssetDetailModel(
                            fleetAssetData.deliveryDate?.toDate("yyyy-MM-dd"),
                            fleetAssetData.exchangeOrWarrantyDate?.toDate("yyyy-MM-dd"),
                            fleetAssetData.organizationReferenceNumber,
                            fleetAssetData.inventoryNumber,
                            fleetAssetData.costCenter,
                            fleetAssetData.loanToolClaim,
                            fleetAssetData.theftInsurance,
                            fleetAssetData.purchaseOrderNumber
                        )
                    },
                    BrandAssetDetailResponse.loanedAssetDetails?.let { loanedAssetData ->
                        LoanedAssetDetailModel(
                            loanedAssetData.loanStartDate?.toDate("yyyy-MM-dd"),
                            loanedAssetData.loanEndDate?.toDate("yyyy-MM-dd")
                        )
                    },
                    BrandAssetDetailResponse.gatewayAsset,
                    BrandAssetDetailResponse.previousSerialNumber
                )
            }
    }

    /**
     * Maps BrandAssetsResponse to BrandAssetsModel.
     */
    private fun mapSearchResponse(BrandAssetsResponse: BrandAssetsResponse) = BrandAssetsModel(
        BrandAssetsResponse.brandAssetList.map { brandAssetsList ->
            BrandAssetModel(
                brandAssetsList.toolId,
                brandAssetsList.serialNumber,
                brandAssetsList.scanCode,
                brandAssetsList.deliveryDate?.toDate("yyyy-MM-dd"),
                brandAssetsList.productData?.let { toFileModel(it) }
            )
        },
        BrandAssetsResponse.totalRecords
    )


    /**
     * The thumbnail URL is built only when templateImageId is present, otherwise it stays null.
     * For example, id 7 gives "<documentUrl>7?type=thumbnail".
     */
    private fun toFileModel(productData: BrandProductDataResponse): BrandProductDataModel {
        return BrandProductDataModel(
            productData.manufacturerName,
            productData.model,
            productData.imageUrl,
            productData.assetTemplateExist,
            productData.templateId,
            productData.templateImageId,
            // Thumbnail url of the template image document
            productData.templateImageId?.let {
                "${endPoints.getDocumentUrl()}$it?$typeKey=$thumbnailKey"
            },
            productData.rangeId,
            productData.description
        )
    }

    /**
     * Builds query param map for a given offset.
     */
    private fun buildQueryParams(offset: Int, searchParam: String?): Map<String, String> {
        // limit and offset are always sent, so offset 200 gives {limit=100, offset=200}. "q" is
        // added only for a non-null, non-empty searchParam.
        val queryParams = HashMap<String, String>()
        queryParams[limitKey] = pageSize.toString()
        queryParams[offsetKey] = offset.toString()
        searchParam?.let {
            if (searchParam.isNotEmpty()) {
                queryParams[queryKey] = searchParam
            }
        }
        return queryParams
    }
}
