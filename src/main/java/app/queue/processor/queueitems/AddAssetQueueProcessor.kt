package app.queue.processor.queueitems

import app.addasset.datamodel.AddAssetOfflineModel
import h.b.c.b.c.addasset.AddAssetOfflineSyncUseCase
import app.alert.domain.GenerateAlertUseCase
import app.analytics.AnalyticsTracker
import app.document.domain.DocumentUploader
import app.exceptions.NoDataToSyncException
import app.queue.processor.QueueProcessorContract
import app.upload.body.UploadedDocumentDetails
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

/**
 * Syncs offline add-asset entries one at a time: uploads each entry's image bytes, submits the
 * entry and alerts on a submission with errors (the steps are the mappers beside this class). One
 * shared disposable container holds every run's subscriptions.
 */
class AddAssetQueueProcessor(val addAssetOfflineSyncInteractor: AddAssetOfflineSyncUseCase,
                                      val documentUploadInteractor: DocumentUploader,
                                      val generateAlertInteractor: GenerateAlertUseCase,
                                      val analyticsProvider: AnalyticsTracker,
                                      val gson: Gson,
                                      private val compositeDisposable: CompositeDisposable) : QueueProcessorContract {

    override fun stop() {
        // Disposal is final. Anything added to the container later is disposed at once, so this
        // instance cannot run again after stop.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    override fun startProcessing(): Completable {

        // Checks the pending count first, so an empty queue completes without reading any models.
        // Each round takes the next queued entry, uploads its image bytes (if any), submits it
        // (the repository deletes the entry once the server has saved it) and raises an alert
        // when the server answered with errors; rounds repeat until the queue is empty.
        return Completable.create { emitter ->
            if (isAssetQueueEmpty()) emitter.onComplete()
            else addAssetOfflineSyncInteractor.getOfflineModels()
                    .flatMap { AddAssetOfflineSyncMapper(this).apply(it) }
                    .flatMap { AddAssetUploadMapper(this).apply(it) }
                    .flatMapCompletable { AddAssetResubmitMapper(this).apply(it) }
                    .repeatUntil({ isAssetQueueEmpty() })
                    .subscribe(object : CompletableObserver {

                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }

                        override fun onComplete() {
                            emitter.onComplete()
                        }

                        override fun onError(e: Throwable) {
                            // An empty queue ends the run as complete rather than failed.
                            if (e is NoDataToSyncException)
                                emitter.onComplete()
                            else
                                emitter.onError(e)
                        }
                    })
        }
    }

    /**
     * Stores the uploaded document id as the asset's image id and its JSON as the uploaded image
     * payload, and clears the local image bytes (so a resubmission does not upload them again).
     */
    fun uploadImage(pendingItem: AddAssetOfflineModel) = Function<UploadedDocumentDetails, AddAssetOfflineModel> {
        val message = "Queue-Processing : Processed image id: $it.documentId "
        pendingItem.apply {
            addAssetModel.assetImageId = it.documentId
            offlineImageData = null
            uploadedImagePayload = gson.toJson(it)
        }
    }

    private fun isAssetQueueEmpty() = (addAssetOfflineSyncInteractor.getPendingCount() == 0)

}
