/*
 * Implements the add-asset use case by building a new Dagger component from three modules that
 * share the given Context, then taking its repository. Each method forwards its argument to the
 * matching repository call and returns that Single unchanged, so errors and threading come from
 * the repository.
 */
package h.b.c.b.c.addasset

import android.content.Context
import android.graphics.Bitmap
import addasset.repository.AddAssetRepositoryContract
import app.addasset.datamodel.AddAssetModel
import app.addasset.datamodel.AddAssetResultModel
import app.addasset.datamodel.EditAssetDetails
import addasset.di.AddAssetDataModule
import addasset.di.AddAssetEnvironmentModule
import addasset.di.AddAssetNetworkModule
import addasset.di.DaggerAddAssetComponent
import io.reactivex.Single

class AddAssetInteractor(context: Context) : AddAssetUseCase {
    /**
     * Assigned in init during construction, so it is always set before any method can run.
     */
    private lateinit var addAssetRepository: AddAssetRepositoryContract

    init {
        // Each module needs the Context in its constructor, so every instance is passed to the
        // builder explicitly.
        val daggerBuilder = DaggerAddAssetComponent.builder().addAssetDataModule(AddAssetDataModule(context)).addAssetEnvironmentModule(AddAssetEnvironmentModule(context)).addAssetNetworkModule(AddAssetNetworkModule(context))
        val addAssetComponent = daggerBuilder.build()
        addAssetRepository = addAssetComponent.addAssetRepository()
    }

    override fun loadBitmap(url: String): Single<Bitmap> {
        return this.addAssetRepository.loadBitmap(url)
    }

    override fun editAsset(editAssetDetails: EditAssetDetails): Single<AddAssetResultModel> {
        return this.addAssetRepository.editAssetDetail(editAssetDetails)
    }

    override fun addAsset(assetModel: AddAssetModel): Single<AddAssetResultModel> {
        return this.addAssetRepository.saveAsset(assetModel)
    }
}
