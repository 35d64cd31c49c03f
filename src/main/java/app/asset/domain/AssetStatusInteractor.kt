/*
 * Builds an asset component from three Context-backed modules at construction and keeps only the
 * codes repository it yields. Each call to getAssetStatusList then maps the fetched asset codes to
 * AssetStatus values.
 */
package app.asset.domain

import android.content.Context
import app.asset.datamodel2.AssetStatus
import app.asset.di.AssetComponent
import app.asset.di.AssetDataModule
import app.asset.di.AssetEnvironmentModule
import app.asset.di.AssetNetworkModule
import dorvovik.repository.AssetCodesSource
import io.reactivex.Single

class AssetStatusInteractor(context: Context) : AssetStatusUseCase {

    private val assetCodesRepository: AssetCodesSource

    init {
        val networkModule = AssetNetworkModule(context)
        val environmentModule = AssetEnvironmentModule(context)
        val assetModule = AssetDataModule(context)
        // The component itself is not stored; only the repository it creates outlives this block.
        val assetComponent = AssetComponent.builder()
            .setAssetModule(assetModule)
            .setEndpointsProvider(environmentModule)
            .setNetworkModule(networkModule)
            .build()
            .createAssetCodesRepository()
        assetCodesRepository = assetComponent

    }

    override fun getAssetStatusList(): Single<List<AssetStatus>> =
        assetCodesRepository.getAssetCodes().flatMap { assetCodes ->
            Single.just(assetCodes.assetStatusList.map {
                // A null value becomes an empty string, so each status entry keeps its code and
                // none is dropped from the list.
                AssetStatus(
                    it.code, it.value ?: ""
                )
            }.toList())
        }
}
