/*
 * Uploads the model's offline image, if it has one, and hands the model on as a Single.
 */
package app.queue.processor.queueitems

import app.addasset.datamodel.AddAssetOfflineModel
import app.upload.body.UploadImageByteArray
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Uploads the offline image data, if any, before the offline add asset sync
 */
class AddAssetOfflineSyncMapper(val processor: AddAssetQueueProcessor) : Function<Any, Any> {
    /**
     * The cast runs outside the try, so an input of any other type throws ClassCastException to
     * the caller.
     */
    override fun apply(o: Any) = with(o as AddAssetOfflineModel) {
        try {
            offlineImageData.let {
                // A model with no image data passes through unchanged.
                if (it == null) Single.just(this) else {
                    processor.documentUploadInteractor.uploadImageByteArray(UploadImageByteArray(it))
                        .map(processor.uploadImage(this))
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while building the chain land here; an upload error emitted
            // later by the Single is not caught.
            Single.just(this)
        }
    }
}
