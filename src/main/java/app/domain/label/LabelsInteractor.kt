package app.domain.label

import addasset.di.AddAssetDataModule
import addasset.di.AddAssetEnvironmentModule
import addasset.di.AddAssetNetworkModule
import addasset.di.DaggerAddAssetComponent
import addasset.di.UserProviderModule
import app.addasset.label.service.LabelApi
import app.addasset.label.service.LabelService
import app.network.MicroServiceProvider
import android.content.Context
import app.addasset.label.repo.LabelsRepo
import app.addasset.label.repo.datamodel.CreateLabelResult
import app.addasset.label.repo.datamodel.Labels
import io.reactivex.Single
import javax.inject.Inject

class LabelsInteractor(context: Context) : LabelsUseCase {
    @Inject
    lateinit var labelsRepo: LabelsRepo

    /**
     * Each instance builds a new component from the given context.
     */
    init {
        val component = DaggerAddAssetComponent.builder()
            .addAssetDataModule(AddAssetDataModule(context))
            .addAssetEnvironmentModule(AddAssetEnvironmentModule(context))
            .addAssetNetworkModule(AddAssetNetworkModule(context))
            .build() as DaggerAddAssetComponent
        // Fills labelsRepo; calls made before this would fail on the unset lateinit field. The
        // component's only inject takes the currency interactor, so the label graph is built here
        // from its providers in the same way.
        labelsRepo = LabelsRepo(LabelService(UserProviderModule.providesUserProvider(component.userModule),
            component.addAssetApiEndpoints(),
            (component.microServiceProvider() as MicroServiceProvider).createService(LabelApi::class.java)))
    }

    override fun getLabel(labelName: String): Single<CreateLabelResult> {
        return labelsRepo.createLabel(labelName)
    }

    override fun getLabelPage(labelNamePattern: String?, page: Int, pageSize: Int): Single<Labels> {
        // Pattern, page and pageSize go to the repository unchanged, including a null pattern.
        return labelsRepo.getAllLabels(labelNamePattern, page, pageSize)
    }
}
