/*
 * Gives callers access to the offline add-asset queue through the repository of a newly built
 * Dagger component. A caller can read the pending count, fetch the next queued model and submit it
 * for a submission response. The count comes back directly; the other two come back as Singles.
 * Every call is forwarded unchanged.
 */
package h.b.c.b.c.addasset

import android.content.Context
import addasset.repository.AddAssetRepositoryContract
import app.addasset.datamodel.AddAssetOfflineModel
import app.addasset.datamodel.AddAssetOfflineSubmissionResponse
import addasset.di.AddAssetDataModule
import addasset.di.AddAssetEnvironmentModule
import addasset.di.AddAssetNetworkModule
import addasset.di.DaggerAddAssetComponent
import io.reactivex.Single

class AddAssetOfflineSyncInteractor(context: Context) : AddAssetOfflineSyncUseCase {
    private lateinit var addAssetRepository: AddAssetRepositoryContract

    init {
        val daggerBuilder = DaggerAddAssetComponent.builder().addAssetDataModule(AddAssetDataModule(context)).addAssetEnvironmentModule(AddAssetEnvironmentModule(context)).addAssetNetworkModule(AddAssetNetworkModule(context))
        val addAssetComponent = daggerBuilder.build()
        addAssetRepository = addAssetComponent.addAssetRepository()
    }

    /**
     * Runs on the calling thread and returns the repository's count as a plain Int, unlike the
     * other two methods.
     */
    override fun getPendingCount(): Int {
        return this.addAssetRepository.countOfflineAssets()
    }

    override fun getOfflineModels(): Single<AddAssetOfflineModel> {
        // Yields one model: the repository's next entry in the offline sync queue.
        return this.addAssetRepository.getNextInOfflineSyncQueue()
    }

    override fun syncOffline(addAssetOfflineModel: AddAssetOfflineModel): Single<AddAssetOfflineSubmissionResponse> {
        return this.addAssetRepository.addAssetForOfflineSubmission(addAssetOfflineModel)
    }
}
