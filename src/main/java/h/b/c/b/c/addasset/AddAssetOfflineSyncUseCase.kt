/*
 * Contract for working through the offline add-asset queue: count pending entries, fetch one
 * queued model, and submit it to get a submission response.
 */
package h.b.c.b.c.addasset

import app.addasset.datamodel.AddAssetOfflineModel
import app.addasset.datamodel.AddAssetOfflineSubmissionResponse
import io.reactivex.Single

interface AddAssetOfflineSyncUseCase {
    fun getOfflineModels(): Single<AddAssetOfflineModel>

    fun getPendingCount(): Int

    fun syncOffline(addAssetOfflineModel: AddAssetOfflineModel): Single<AddAssetOfflineSubmissionResponse>
}
