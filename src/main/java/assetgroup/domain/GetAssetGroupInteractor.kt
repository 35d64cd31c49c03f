/*
 * Serves the read contract by building its own Dagger component from three modules that share the
 * given Context. It then injects the repository into itself and forwards each call unchanged to
 * that repository. The field is filled only in init, so construction must finish before any method
 * runs.
 */
package assetgroup.domain

import android.content.Context
import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import app.assetgroup.di.AssetGroupEnvironmentModule
import app.assetgroup.di.AssetGroupModule
import app.assetgroup.di.AssetGroupNetworkModule
import app.assetgroup.di.DaggerAssetGroupComponent
import app.assetgroup.repository.AssetGroupRepositoryContract
import javax.inject.Inject
import io.reactivex.Single

class GetAssetGroupInteractor @Inject constructor(context: Context) : AssetGroupInteractor {

    /**
     * Set by appComponent.inject(this) in init rather than through the constructor; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var selectAssetGroupRepositoryContract: AssetGroupRepositoryContract

    init {
        val appComponent = DaggerAssetGroupComponent.builder()
            .assetGroupModule(AssetGroupModule(context))
            .environmentModule(AssetGroupEnvironmentModule(context))
            .networkModule(AssetGroupNetworkModule(context))
            .build()
        appComponent.inject(this)
    }

    override fun getRemoteAssetGroups(): Single<List<AssetGroup>> {
        // This is the only read that sets cacheEnabled, and it sets it to false; the cached
        // variant below maps to a different repository call.
        return selectAssetGroupRepositoryContract.getParentAssetGroups(cacheEnabled = false)
    }

    override fun getCachedAssetGroups(): Single<List<AssetGroup>> {
        // Cached groups come from the recent-parent query, while getAssetGroups and
        // getRecentAssetGroups use the child queries.
        return selectAssetGroupRepositoryContract.getRecentParentAssetGroups()
    }

    override fun getAssetGroups(): Single<List<AssetGroup>> {
        return selectAssetGroupRepositoryContract.getChildAssetGroups()
    }

    override fun getRecentAssetGroups(): Single<List<AssetGroup>> {
        return selectAssetGroupRepositoryContract.getRecentChildAssetGroups()
    }

    override fun searchAssetGroups(pageNumber: Int, pageSize: Int,searchParam: String): Single<AssetGroups> {
        // Arguments are passed by name, and searchParam becomes searchValue.
        return selectAssetGroupRepositoryContract.searchChildAssetGroups(pageNumber = pageNumber,pageSize = pageSize,searchValue = searchParam)
    }
}
