/*
 * Loads brand-asset pages, search results and single-asset details through BrandAssetApi and turns
 * the responses into app data models. List and search share one path: buildQueryParams builds the
 * paging map, the request runs on the io scheduler, and mapSearchResponse converts the result
 * after delivery moves to the Android main thread. The detail call appends the tool id to the same
 * base URL and maps each optional ownership section, parsing dates as yyyy-MM-dd. Product data in
 * both paths passes through toFileModel, which also derives a thumbnail URL.
 */
package com.app.feature.brandasset.model.service

import app.extensions.toDate
import h.b.c.a0.provider.UserProviderApi
import quabenia.endpoints.BrandAssetApiEndpoints
import app.quabenia.model.datamodel.BrandAssetDetailModel
import app.quabenia.model.datamodel.BrandAssetModel
import app.quabenia.model.datamodel.LandaliaAssetsModel
import app.quabenia.model.datamodel.LandaliaProductDataModel
import app.quabenia.model.datamodel.CodeValueModel
import app.quabenia.model.datamodel.FleetAssetDetailModel
import app.quabenia.model.datamodel.LoanedAssetDetailModel
import app.quabenia.model.datamodel.OwnedAssetDetailModel
import app.quabenia.model.datamodel.RentedAssetDetailModel
import app.landalia.asset.model.LandaliaAssetsResponse
import app.landalia.asset.model.LandaliaProductDataResponse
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
     * Query keys and the page size used by buildQueryParams and toFileModel; the limit sent is
     * always pageSize, so callers advance only the offset.
     */
    private val limitKey = "limit"
    private val offsetKey = "offset"
    private val queryKey = "q"
    private val pageSize = 100
    private val typeKey = "type"
    private val thumbnailKey = "thumbnail"

    /**
     * Passes a null search term, so the request carries only limit and offset. The Authorization
     * header value is userProvider.companyName.
     */
    override fun getBrandAssets(offset: Int): Single<LandaliaAssetsModel> {
        return brandAssetApi.getAssetList(
            endPoints.unregisteredHiltiassetsUrl,
            userProvider.companyName,
            buildQueryParams(offset, null)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { BrandAssetsResponse -> mapSearchResponse(BrandAssetsResponse) }
    }


    /**
     * The offset is forwarded unchanged; this method does no paging arithmetic.
     */
    override fun searchBrandAssets(
        offset: Int,
        searchParam: String
    ): Single<LandaliaAssetsModel> {
        // The request matches getBrandAssets except for the q key. An empty searchParam adds no q
        // key, so it sends the same query as an unfiltered listing.
        return brandAssetApi.getAssetList(
            endPoints.unregisteredHiltiassetsUrl,
            userProvider.companyName,
            buildQueryParams(offset, searchParam)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { BrandAssetsResponse -> mapSearchResponse(BrandAssetsResponse) }
    }

    /**
     * The mapping in map runs after observeOn, so it executes on the main thread.
     */
    override fun getBrandAssetDetails(brandAssetToolId: Int): Single<BrandAssetDetailModel> {
        // The id is concatenated straight onto the base URL with no separator added. For id 42 the
        // URL is the base followed by the characters 42, so the base must already end with
        // whatever the path needs.
        return brandAssetApi.getAssetDetail(
            "${endPoints.unregisteredHiltiassetsUrl}$brandAssetToolId",
            userProvider.companyName
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { BrandAssetDetailResponse ->
                BrandAssetDetailModel(
                    BrandAssetDetailResponse.toolId,
                    BrandAssetDetailResponse.serialNumber.orEmpty(),
                    BrandAssetDetailResponse.materialNumber.orEmpty(),
                    BrandAssetDetailResponse.originEquipmentNumber.orEmpty(),
                    BrandAssetDetailResponse.scanCode,
                    BrandAssetDetailResponse.scanCodeTypeDetails?.let {
                        // A missing scanCodeTypeDetails gives a null model, but null code or value
                        // inside it become empty strings. The ownership-type model that follows is
                        // always built, with empty strings when the whole section is absent.
                        CodeValueModel(
                            it.code.orEmpty(),
                            it.value.orEmpty()
                        )
                    },
                    BrandAssetDetailResponse.vendor,
                    BrandAssetDetailResponse.landaliaIntegratedAsset,
                    BrandAssetDetailResponse.productData?.let { toFileModel(it) },
                    CodeValueModel(
                        BrandAssetDetailResponse.ownerShipTypeResponse?.code.orEmpty(),
                        BrandAssetDetailResponse.ownerShipTypeResponse?.value.orEmpty()
                    ),
                    BrandAssetDetailResponse.ownedAssetDetails?.let { ownedAssetData ->
                        OwnedAssetDetailModel(
                            ownedAssetData.getPurchaseDate()?.toDate("yyyy-MM-dd"),
                            ownedAssetData.getWarrantyExpirationDate()?.toDate("yyyy-MM-dd"),
                            ownedAssetData.getPurchaseOrderNumber()
                        )
                    },
                    BrandAssetDetailResponse.rentedAssetDetails?.let { rentedAssetData ->
                        RentedAssetDetailModel(
                            rentedAssetData.getStartDate()?.toDate("yyyy-MM-dd"),
                            rentedAssetData.getReturnDate()?.toDate("yyyy-MM-dd")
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
                            loanedAssetData.getStartDate()?.toDate("yyyy-MM-dd"),
                            loanedAssetData.getEndDate()?.toDate("yyyy-MM-dd")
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
    private fun mapSearchResponse(BrandAssetsResponse: LandaliaAssetsResponse) = LandaliaAssetsModel(
        BrandAssetsResponse.brandAssetList.orEmpty().map { brandAssetsList ->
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
     * Copies product fields one to one. When getTemplateImageId is null the thumbnail is also
     * null. For template image id abc the thumbnail becomes documentUrl followed by
     * abc?type=thumbnail.
     */
    private fun toFileModel(productData: LandaliaProductDataResponse): LandaliaProductDataModel {
        return LandaliaProductDataModel(
            productData.getManufacturerName(),
            productData.getModel(),
            productData.getImageUrl(),
            productData.isAssetTemplateExist,
            productData.getTemplateId(),
            productData.getTemplateImageId(),
            // Thumbnail url of the template image document
            productData.getTemplateImageId()?.let {
                "${endPoints.documentUrl}$it?$typeKey=$thumbnailKey"
            },
            productData.getRangeId(),
            productData.getDescription()
        )
    }

    /**
     * Builds query param map for a given offset.
     */
    private fun buildQueryParams(offset: Int, searchParam: String?): Map<String, String> {
        // Each call builds a fresh map. For offset 0 and search drill, the result is limit=100,
        // offset=0, q=drill.
        val queryParams = HashMap<String, String>()
        queryParams[limitKey] = pageSize.toString()
        queryParams[offsetKey] = offset.toString()
        searchParam?.let {
            // A blank term is skipped so the server never receives an empty q value.
            if (searchParam.isNotEmpty()) {
                queryParams[queryKey] = searchParam
            }
        }
        // limit and offset are always present. q is present only for a non-empty search term.
        return queryParams
    }
}
