/*
 * Write side for asset groups: builds a Dagger component from three modules over one Context and
 * injects the repository field in init. It then forwards updates and additions to that repository.
 * updateAssetGroup is routed to saveRecentGroup and returns its Completable.
 */
package assetgroup.domain

import android.content.Context
import app.assetgroup.datamodel2.AddAssetGroup
import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.di.AssetGroupEnvironmentModule
import app.assetgroup.di.AssetGroupModule
import app.assetgroup.di.AssetGroupNetworkModule
import app.assetgroup.di.DaggerAssetGroupComponent
import app.assetgroup.repository.AssetGroupRepositoryContract
import app.assetgroup.datamodel3.AddAssetGroupResponse
import javax.inject.Inject
import io.reactivex.Single

class UpdateAssetGroupInteractor @Inject constructor(context: Context) :
    AssetGroupWriter {

    @Inject
    lateinit var selectAssetGroupRepositoryContract: AssetGroupRepositoryContract

    init {
        val appComponent = DaggerAssetGroupComponent.builder()
            .assetGroupModule(AssetGroupModule(context))
            .environmentModule(AssetGroupEnvironmentModule(context))
            .networkModule(AssetGroupNetworkModule(context))
            .build()
        // inject must finish before either method runs; calling one while the lateinit field is
        // unset throws UninitializedPropertyAccessException.
        appComponent.inject(this)
    }

    override fun updateAssetGroup(assetGroup: AssetGroup): io.reactivex.Completable {
        return selectAssetGroupRepositoryContract.saveRecentGroup(assetGroup)
    }

    override fun addAssetGroup(addAssetGroup: AddAssetGroup): Single<AddAssetGroupResponse> {
        return selectAssetGroupRepositoryContract.addAssetGroup(addAssetGroup)
    }
}
