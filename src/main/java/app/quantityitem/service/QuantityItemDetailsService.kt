/*
 * Loads one quantity item's details by id and converts the response into QuantityItemDetailsModel,
 * including its nested asset, purchase, label, attachment and allocation models. The request URL
 * is the quantity items URL with the id appended. Image ids become thumbnail URLs under the
 * document URL. The call is subscribed on the io scheduler and its result is delivered on the
 * Android main thread. Failures that are not app-internal go through ErrorMapper, and a mapped
 * error with a non-empty code is re-emitted as QuantityItemNotFoundException; every other failure
 * is re-emitted unchanged.
 */
package app.quantityitem.service

import app.extensions.isAppInternalException
import app.network.ErrorMapper
import app.quantityitem.datamodel.AllocationStatusDetailItemModel
import app.quantityitem.datamodel.CodeValueModel
import app.quantityitem.datamodel.LastPurchaseDetailsModel
import app.quantityitem.datamodel.OwnedAssetDetailsModel
import app.quantityitem.datamodel.QtyAttachmentsItemModel
import app.quantityitem.datamodel.QuantityItemDetailsModel
import app.quantityitem.datamodel2.AllocationStatusDetailItemResponse
import app.quantityitem.datamodel2.CodeValueResponse
import app.quantityitem.datamodel2.QtyAttachmentsItemResponse
import app.quantityitem.endpoints.QuantityItemApiEndpoints
import app.quantityitem.exception.QuantityItemNotFoundException
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuantityItemDetailsService(
    private val userProvider: UserProviderApi,
    private val quantityItemApi: QuantityItemApi,
    private val quantityItemApiEndpoints: QuantityItemApiEndpoints,
    private var microServiceProvider: ErrorMapper
) : QuantityItemDetailsProvider {
    /**
     * This key and value are appended to image URLs so the document endpoint serves a thumbnail,
     * giving a suffix such as ?type=thumbnail.
     */
    private val queryTypeKey = "type"
    private val queryThumbnailKey = "thumbnail"

    @Suppress("MagicNumber")
    override fun getQuantityItemDetails(itemId: Int): Single<QuantityItemDetailsModel> {
        // The id is appended to quantityItemsUrl with no separator added here, so id 42 gives
        // <quantityItemsUrl>42.
        return quantityItemApi.getQuantityItemDetails(
            "${quantityItemApiEndpoints.quantityItemsUrl}$itemId",
            userProvider.companyName
        )
            .map {
                // Nullable nested sections such as asset details, purchase details and labels stay
                // null when absent, while the attachment and allocation lists become empty lists
                // rather than null.
                QuantityItemDetailsModel(
                    it.id,
                    it.manufacturerId,
                    it.manufacturerName,
                    it.model,
                    it.totalStockQuantity,
                    it.stockUnitId,
                    it.stockUnitName,
                    it.isCanConsume,
                    returnFullDocumentUrl(it.quantityItemImageId),
                    it.groupId,
                    it.groupName,
                    it.name,
                    it.description,
                    it.labelIds,
                    it.labelNames,
                    mapLabel(it.scanCodeTypeDetails),
                    mapLabel(it.inventoryNumberTypeDetails),
                    it.scanCode,
                    it.inventoryNumber,
                    it.ownedAssetDetails?.let { item ->
                        OwnedAssetDetailsModel(
                            item.purchaseDate,
                            item.purchaseUnitId,
                            item.costCode,
                            item.purchaseCurrencyCode,
                            item.vendor,
                            item.purchaseOrderNumber,
                            item.purchaseQty
                        )
                    },
                    it.notes,
                    mapCategories(it.qtyAttachments?.filterNotNull()),
                    mapLabel(it.ownerShipTypeResponse),
                    mapAllocationItems(it.allocationStatusDetails),
                    it.lastPurchaseDetails?.let { lastPurchaseDetails ->
                        LastPurchaseDetailsModel(
                            lastPurchaseDetails.purchaseDate,
                            lastPurchaseDetails.purchasePrice,
                            lastPurchaseDetails.purchaseCurrencyCode,
                            lastPurchaseDetails.purchaseOrderNumber,
                            lastPurchaseDetails.purchaseUnitId,
                            lastPurchaseDetails.purchaseQty,
                            lastPurchaseDetails.notes,
                            lastPurchaseDetails.vendor,
                            lastPurchaseDetails.costCode,
                            lastPurchaseDetails.purchaseUnitName,
                            mapCategories(lastPurchaseDetails.attachments)
                        )
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                // This runs on the main thread because it sits after observeOn. App-internal
                // exceptions skip the mapping and are re-emitted as they are.
                return@onErrorResumeNext if (!it.isAppInternalException()) {
                    try {
                        // A service error with a code becomes QuantityItemNotFoundException
                        val error = microServiceProvider.mapError(it)?.errorList?.get(0)
                        if (error != null) {
                            val errorCode = error.code
                            // A null code makes the !! throw, and the catch below then lets the
                            // original error through. Only a non-empty code produces
                            // QuantityItemNotFoundException.
                            if (errorCode?.isNotEmpty()!!) {
                                return@onErrorResumeNext Single.error(
                                    QuantityItemNotFoundException(
                                        errorCode, error.message.orEmpty()
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        println("Error while parsing error $e")
                    }
                    // This is reached when mapping yields no error or no code, or throws, and it
                    // passes on the original throwable.
                    Single.error(it)
                } else {
                    Single.error(it)
                }
            }
    }

    /**
     * Null or empty ids are returned unchanged. Otherwise id "abc" gives
     * <documentUrl>abc?type=thumbnail.
     */
    private fun returnFullDocumentUrl(imageId: String?): String? {
        return if (imageId.isNullOrEmpty()) {
            imageId
        } else {
            // This is returning thumbnail so, we need to pass query params
            "${quantityItemApiEndpoints.documentUrl}$imageId?$queryTypeKey=$queryThumbnailKey"
        }
    }

    /**
     * A missing code or value is replaced by an empty string, so code null and value "Box" gives
     * ("", "Box"). A null input gives null.
     */
    private fun mapLabel(labelValueEntityModal: CodeValueResponse?): CodeValueModel? {
        return labelValueEntityModal?.let {
            CodeValueModel(
                it.code ?: "",
                it.value ?: ""
            )
        }
    }

    /**
     * Copies each attachment's file name, display name and id into a new list in the same order. A
     * null input gives an empty list.
     */
    private fun mapCategories(categories: List<QtyAttachmentsItemResponse>?): List<QtyAttachmentsItemModel> {
        val list: MutableList<QtyAttachmentsItemModel> = arrayListOf()
        categories?.let {
            for (category in categories) {
                list.add(
                    QtyAttachmentsItemModel(
                        category.fileName,
                        category.displayName,
                        category.attachmentId
                    )
                )
            }
        }
        return list
    }

    /**
     * A null list and null entries are skipped. A missing status becomes code "" and value "",
     * while the quantity and allocation count are copied as they are.
     */
    private fun mapAllocationItems(items: List<AllocationStatusDetailItemResponse?>?): List<AllocationStatusDetailItemModel> {
        val list: MutableList<AllocationStatusDetailItemModel> = arrayListOf()
        items.orEmpty().filterNotNull().forEach {
            val statusCode = it.status?.code ?: ""
            val statusValue = it.status?.value ?: ""
            list.add(AllocationStatusDetailItemModel(CodeValueModel(statusCode, statusValue), it.quantity, it.noOfAllocation))
        }
        return list
    }
}
