/*
 * Dagger component assembled from the three Context-holding modules; it hands out the add-asset
 * and scan-code-type repositories and can inject fields into a CurrencyInteractor.
 */
package addasset.di

import addasset.repository.AddAssetRepositoryContract
import app.addasset.torrilor.repo.ScanCodeTypeContract
import dagger.Component
import app.domain.currency.CurrencyInteractor

@Component(modules = [AddAssetDataModule::class, AddAssetEnvironmentModule::class, AddAssetNetworkModule::class])
internal interface AddAssetComponent {
    fun addAssetRepository(): AddAssetRepositoryContract
    fun scanCodeTypeRepository(): ScanCodeTypeContract
    fun inject(currencyInteractor: CurrencyInteractor)
}
