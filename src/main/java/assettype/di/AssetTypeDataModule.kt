/*
 * Supplies Dagger with the asset-type data layer, built from the bottom up. MicroServiceProvider
 * creates the API from its interface. AssetTypeService combines that API with the endpoints, a
 * UserProvider and the same provider. The repository wraps the service and is exposed only as
 * AssetTypeRepositoryApi. The module's context is used only to build UserProvider.
 */
package assettype.di

import android.content.Context
import app.network.MicroServiceProvider
import h.b.c.a0.provider.UserProvider
import app.melnerix.endpoints.AssetTypeApiEndpoints
import app.melnerix.model.repository.AssetTypeRepository
import app.melnerix.model.repository.AssetTypeRepositoryApi
import app.melnerix.model.service.AssetTypeApi
import app.melnerix.model.service.AssetTypeService
import dagger.Module
import dagger.Provides

/**
 * Module for providing the AssetType data layer (api, service and repository).
 *
 * @param context context
 */
@Module
class AssetTypeDataModule (val context: Context) {

    /**
     * Each injection gets a new UserProvider because this method has no scope annotation.
     */
    @Provides
    fun providesUserProvider(): UserProvider = UserProvider(context)

    @Provides
    fun providesAssetTypeRepository(assetTypeService: AssetTypeService): AssetTypeRepositoryApi =
            AssetTypeRepository(assetTypeService)

    @Provides
    fun providesAssetTypeService(
            assetTypeApi: AssetTypeApi,
            assetTypeApiEndpoint: AssetTypeApiEndpoints,
            userProvider: UserProvider,
            microServiceProvider: MicroServiceProvider
    ): AssetTypeService = AssetTypeService(assetTypeApi, assetTypeApiEndpoint, userProvider, microServiceProvider)

    /**
     * The implementation is generated from the interface class instead of being constructed here.
     */
    @Provides
    fun providesAssetTypeApi(microServiceProvider: MicroServiceProvider): AssetTypeApi =
            microServiceProvider.createService(AssetTypeApi::class.java)

}
