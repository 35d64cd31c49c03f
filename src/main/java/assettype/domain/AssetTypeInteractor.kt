/*
 * Turns a scan code into a ScannedAsset by querying the repository and classifying the reply.
 * Construction builds AssetTypeDataComponent from three modules, all sharing one context, and
 * injects both fields before getAssetType can run. A reply with assetResponse becomes a unique
 * asset that carries only its id. Otherwise it is a quantity item whose details come from
 * qtyResponse.
 */
package assettype.domain

import android.content.Context
import assettype.di.AssetTypeDataModule
import assettype.di.AssetTypeEnvironmentModule
import assettype.di.AssetTypeNetworkModule
import assettype.di.AssetTypeDataComponent
import app.melnerix.domain.datamodel.AssetTypeKind
import app.melnerix.domain.datamodel.ScannedAsset
import app.melnerix.endpoints.AssetTypeApiEndpoints
import app.melnerix.model.repository.AssetTypeRepositoryApi
import io.reactivex.Single
import javax.inject.Inject

/**
 * AssetTypeInteractor -- interactor for functional operations related to assets.
 */
class AssetTypeInteractor(context: Context) : AssetTypeUseCase {

    /**
     * Its documentUrl is the base from which thumbnail URLs for quantity items are built.
     */
    @Inject
    lateinit var assetTypeApiEndpoint: AssetTypeApiEndpoints

    @Inject
    lateinit var assetTypeRepository: AssetTypeRepositoryApi

    init {
        val assetTypeComponent = AssetTypeDataComponent.builder()
                .assetTypeDataModule(AssetTypeDataModule(context))
                .assetTypeEnvironmentModule(AssetTypeEnvironmentModule(context))
                .assetTypeNetworkModule(AssetTypeNetworkModule(context))
                .build()

        // Fills both lateinit fields, and no member reads them earlier.
        assetTypeComponent.inject(this)
    }

    /**
     * Every field is chosen by the same null check on assetResponse. A reply with both responses
     * is therefore a unique asset, and its quantity details are dropped. flatMap with Single.just
     * acts as a plain map, so repository errors pass straight through.
     */
    override fun getAssetType(scancode: String) =

            assetTypeRepository.getAssetType(scancode)
              .flatMap {
                  // A response carrying asset details is a unique asset, otherwise it is a quantity item
                  Single.just(ScannedAsset(
                          variant = if (it.assetResponse != null) {
                              AssetTypeKind.UNIQUE_ASSET }
                          else {
                              AssetTypeKind.QTY_ITEM },

                          id = if (it.assetResponse != null) {
                              // If assetResponse is present but assetId is null, the !! throws
                              // inside flatMap, so the Single ends in error.
                              it.assetResponse?.assetId!! }
                          else {
                              // When both responses are null, or qtyResponse has a null id, the
                              // Single fails with a NullPointerException.
                              it.qtyResponse?.id!! },

                          name = if (it.assetResponse == null) {
                              it.qtyResponse?.name }
                          else {
                              null },

                          manufacturerModelName = if (it.assetResponse == null) {
                              it.qtyResponse?.manufacturerAndModel }
                          else {
                              null },

                          stockUnitName = if (it.assetResponse == null) {
                              it.qtyResponse?.stockUnitName }
                          else {
                              null },

                          scanCode = if (it.assetResponse == null) {
                              it.qtyResponse?.scanCode }
                          else {
                              null },

                          invNumber = if (it.assetResponse == null) {
                              it.qtyResponse?.inventoryNumber }
                          else {
                              null },

                          stockQuantity = if (it.assetResponse == null) {
                              it.qtyResponse?.availableQuantity }
                          else {
                              null },

                          imageUrl = if (it.assetResponse == null) {
                              // The URL is derived from the injected endpoint's documentUrl.
                              it.qtyResponse?.getThumbnailUrl(assetTypeApiEndpoint.documentUrl) }
                          else {
                              null
                          } ))
              }

}
