/*
 * Serves smart-inventory data for locations and storage assets by forwarding each call and id to
 * the SmartInventory service. Summary lookups map the service response into
 * SmartInventoryResultModel. The paged asset lists return the service's response directly, with
 * resultType, page and pageSize passed through unchanged. The class holds no state beyond the
 * service.
 */
package checkinventory.repository

import h.b.c.i.model.datamodel.SmartInventoryAssetsResponse
import app.checkinventory.model.SmartInventoryResultModel
import app.inventory.service.SmartInventory
import app.inventory.datamodel.SmartInventoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class SmartInventoryRepository(private val smartInventoryService: SmartInventory) :
    SmartInventoryRepositoryApi {

    /**
     * Completes or fails exactly as the service's sendSmartInventoryReport call for this id does;
     * nothing is changed locally.
     */
    override fun deleteLocation(id: Int): Completable {
        return smartInventoryService.sendSmartInventoryReport(id)
    }

    /**
     * Completes or fails as the service's sendSmartInventoryCompletion call for this id does.
     */
    override fun deleteAsset(id: Int): Completable {
        return smartInventoryService.sendSmartInventoryCompletion(id)
    }

    /**
     * Location summaries come from getSmartInventoryResult, while storage-asset summaries come
     * from getSmartInventoryStatus; both are mapped the same way.
     */
    override fun getSmartInventoryForLocation(id: Int): Single<SmartInventoryResultModel> {
        return smartInventoryService.getSmartInventoryResult(id).map(SmartLocationMapper)
    }

    override fun getSmartInventoryForStorageAsset(id: Int): Single<SmartInventoryResultModel> {
        return smartInventoryService.getSmartInventoryStatus(id).map(SmartAssetMapper)
    }

    override fun getLocationResults(
        id: Int,
        resultType: String,
        page: Int,
        pageSize: Int
    ): Single<SmartInventoryAssetsResponse> {
        // Page and pageSize are forwarded without any range check, so zero or negative values
        // reach the service as given.
        return smartInventoryService.getSmartInventoryCheckAssetListForLocation(id, resultType, page, pageSize)
    }

    override fun getAssetResults(
        id: Int,
        resultType: String,
        page: Int,
        pageSize: Int
    ): Single<SmartInventoryAssetsResponse> {
        return smartInventoryService.getSmartInventoryCheckAssetListForStorageAsset(id, resultType, page, pageSize)
    }

    // Wraps a location response into the result model.
    private object SmartLocationMapper :
        Function<SmartInventoryResponse, SmartInventoryResultModel> {
        /**
         * SmartLocationMapper and SmartAssetMapper both just pass the response to the model
         * constructor; each is a stateless singleton reused on every call.
         */
        override fun apply(responseSmartInventory: SmartInventoryResponse): SmartInventoryResultModel {
            return SmartInventoryResultModel(responseSmartInventory)
        }
    }

    // Wraps a storage asset response into the result model.
    private object SmartAssetMapper :
        Function<SmartInventoryResponse, SmartInventoryResultModel> {
        override fun apply(responseSmartInventory: SmartInventoryResponse): SmartInventoryResultModel {
            return SmartInventoryResultModel(responseSmartInventory)
        }
    }
}
