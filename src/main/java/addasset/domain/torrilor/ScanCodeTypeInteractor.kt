/*
 * Builds a Dagger add-asset component from the data, environment and network modules in its
 * constructor, then hands scan code type lookups to the repository that component provides.
 * Because the repository is set in init, observeItems can be called as soon as an instance exists.
 */
package addasset.domain.torrilor

import addasset.di.AddAssetDataModule
import addasset.di.AddAssetEnvironmentModule
import addasset.di.AddAssetNetworkModule
import addasset.di.DaggerAddAssetComponent
import app.addasset.torrilor.repo.ScanCodeTypeContract
import app.addasset.torrilor.model.ScanCodeType
import android.content.Context
import io.reactivex.Single
import javax.inject.Inject

class ScanCodeTypeInteractor(context: Context) : MigrationItemsSource {

    @Inject
    lateinit var scanCodeTypeRepo: ScanCodeTypeContract

    init {

        val data = AddAssetDataModule(context)
        val env = AddAssetEnvironmentModule(context)
        val network = AddAssetNetworkModule(context)
        val addAssetCompModule = DaggerAddAssetComponent.builder()
            .addAssetDataModule(data)
            .addAssetEnvironmentModule(env)
            .addAssetNetworkModule(network)
            .build()

        // Fills scanCodeTypeRepo from the component
        scanCodeTypeRepo = addAssetCompModule.scanCodeTypeRepository()

    }

    override fun observeItems(): Single<List<ScanCodeType>> {
        // Returns the repository's Single unchanged; no scheduler or error handling is added here.
        return scanCodeTypeRepo.getScanCodeType()
    }

}
