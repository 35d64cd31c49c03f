package addasset.di

import addasset.repository.AddAssetRepositoryContract
import dagger.Component

/**
 * Dagger generates DaggerAddAssetComponent from this; every listed module needs a Context.
 */
@Component(modules = [AddAssetDataModule::class, AddAssetEnvironmentModule::class, AddAssetNetworkModule::class])
interface AddAssetComponent {
    fun addAssetRepository(): AddAssetRepositoryContract
}
