/*
 * Implements the smart inventory contract by passing each call to an injected repository and
 * turning its responses into data model types through small RxJava mapper objects. The constructor
 * builds a Dagger component from the given Context and injects the repository, so every method can
 * be used once construction finishes. Location and storage-asset calls follow the same path and
 * differ only in which repository method they call.
 */
package app.checkinventory.convert

import android.content.Context
import app.checkinventory.model.SmartInventoryResultModel
import h.b.c.i.model.datamodel.SmartInventoryAssetsResponse
import app.di.inventory.InventoryDataComponent as DaggerInventoryDataComponent
import app.di.inventory.InventoryEnvironmentModule as EnvironmentModule
import app.di.inventory.InventoryModelModule
import app.di.inventory.InventoryNetworkModule as NetworkModule
import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryAssets
import checkinventory.datamodel.SmartInventoryResult
import checkinventory.repository.SmartInventoryRepository
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single

class SmartInventoryInteractor(context : Context): SmartInventoryContract {

    /**
     * Set by serviceComponent.inject in init; reading it before that call runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var smartInventoryRepository: SmartInventoryRepository
    /**
     * Wraps the model in a SmartInventoryResult; map applies it only to a successful repository
     * value, and errors pass through without reaching it.
     */
    object LocationMapper : Function<SmartInventoryResultModel, SmartInventoryResult> {
        override fun apply(response: SmartInventoryResultModel): SmartInventoryResult
                = SmartInventoryResult(response )
    }

    object StorageAssetMapper : Function<SmartInventoryResultModel, SmartInventoryResult> {
        override fun apply(response: SmartInventoryResultModel): SmartInventoryResult
                = SmartInventoryResult(response)
    }

    /**
     * Wraps a page response in SmartInventoryAssets; the storage variant below has the same body.
     */
    object AssetListForLocationMapper : Function<SmartInventoryAssetsResponse, SmartInventoryAssets> {
        override fun apply(response: SmartInventoryAssetsResponse): SmartInventoryAssets
                = SmartInventoryAssets(response)
    }

    object AssetListForStorageMapper : Function<SmartInventoryAssetsResponse, SmartInventoryAssets> {
        override fun apply(response: SmartInventoryAssetsResponse): SmartInventoryAssets
                = SmartInventoryAssets(response)
    }

    init {

        // Each interactor instance builds its own component and modules from the Context it was
        // given.
        val serviceComponent = DaggerInventoryDataComponent.builder()
                .modelModule( InventoryModelModule(context) )
                .networkModule( NetworkModule(context) )
                .environmentModule( EnvironmentModule(context) )
                .build()

        serviceComponent.inject(this)

    }

    override fun completeLocationCheck(locationId : Int) : Completable {
        // Completing a location check is done by the repository's deleteLocation, and its
        // Completable is returned unchanged.
        return smartInventoryRepository.deleteLocation( locationId )
    }

    override fun completeStorageCheck(assetId : Int) : Completable {
        return smartInventoryRepository.deleteAsset( assetId )
    }

    override fun getSmartInventoryForLocation(locationId : Int):Single<SmartInventoryResult> {
        return smartInventoryRepository.getSmartInventoryForLocation(locationId).map(LocationMapper)
    }

    override fun getSmartInventoryForStorageAsset(assetId : Int):Single<SmartInventoryResult> {
        return smartInventoryRepository.getSmartInventoryForStorageAsset(assetId).map(StorageAssetMapper)
    }

    override fun getSmartInventoryCheckAssetListForLocation(locationId : Int, resultType : InventoryResultType, pageSize: Int, pageNumber: Int):Single<SmartInventoryAssets> {
        // The result type is sent as its name string, so a constant named X reaches the repository
        // as "X".
        return smartInventoryRepository.getLocationResults(locationId, resultType.name, pageSize, pageNumber).map(
                AssetListForLocationMapper
        )
    }

    override fun getSmartInventoryCheckAssetListForStorageAsset(assetId : Int, resultType : InventoryResultType, pageSize: Int, pageNumber: Int):Single<SmartInventoryAssets> {
        return smartInventoryRepository.getAssetResults(assetId, resultType.name, pageSize, pageNumber).map(
                AssetListForStorageMapper
        )
    }
}
