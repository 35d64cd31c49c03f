/*
 * Wires the same three modules into an asset component at construction and keeps its codes
 * repository. Each call to getOwnershipTypeList turns the ownership entries of the fetched codes
 * into OwnershipType values.
 */
package app.asset.domain

import android.content.Context
import app.asset.datamodel2.OwnershipType
import app.asset.di.AssetComponent
import app.asset.di.AssetDataModule
import app.asset.di.AssetEnvironmentModule
import app.asset.di.AssetNetworkModule
import dorvovik.repository.AssetCodesSource
import io.reactivex.Single

class OwnershipTypeInteractor(context: Context) : OwnershipTypeUseCase {

    private val assetCodesRepository: AssetCodesSource

    init {
        val networkModule = AssetNetworkModule(context)
        val environmentModule = AssetEnvironmentModule(context)
        val assetModule = AssetDataModule(context)
        // Only the repository produced by the built component is kept; the builder and component
        // are discarded.
        val assetComponent = AssetComponent.builder()
            .setAssetModule(assetModule)
            .setEndpointsProvider(environmentModule)
            .setNetworkModule(networkModule)
            .build()
            .createAssetCodesRepository()
        assetCodesRepository = assetComponent

    }

    override fun getOwnershipTypeList(): Single<List<OwnershipType>> =
        assetCodesRepository.getAssetCodes().flatMap { assetCodes ->
            Single.just(assetCodes.ownershipTypeList.map {
                // Entries whose value is null still appear, carrying an empty string instead of
                // failing the Single.
                OwnershipType(
                    it.code, it.value ?: ""
                )
            }.toList())
        }
}
