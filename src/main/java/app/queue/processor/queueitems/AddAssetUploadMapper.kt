package app.queue.processor.queueitems

import app.addasset.datamodel.AddAssetOfflineModel
import io.reactivex.functions.Function

/**
 * Syncs the offline add asset model with the add asset offline sync interactor
 */
class AddAssetUploadMapper(val processor: AddAssetQueueProcessor) : Function<Any, Any> {
    /**
     * The input must be an AddAssetOfflineModel, or the cast throws inside the stream.
     */
    override fun apply(o: Any) = with(o as AddAssetOfflineModel) {
        processor.addAssetOfflineSyncInteractor.syncOffline(this)
    }
}
