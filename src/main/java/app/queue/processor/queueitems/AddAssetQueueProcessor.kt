package app.queue.processor.queueitems

import androidx.core.net.toUri
import app.addasset.datamodel.AddAssetOfflineModel
import h.b.c.b.c.addasset.AddAssetOfflineSyncUseCase
import app.alert.domain.GenerateAlertUseCase
import app.analytics.AnalyticsTracker
import app.analytics.OfflineEventName
import app.analytics.OfflineParams
import document.types.DocumentType
import app.document.domain.DocumentUploader
import app.exceptions.NoDataToSyncException
import app.queue.processor.QueueProcessorContract
import app.upload.body.UploadedDocumentDetails
import app.utils.AppConstants
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.TimeUnit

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

    private fun populateImagePayload(pendingItem: app.addasset.datamodel.AddAssetOfflineModel): Completable {
        // Uploads only when no image id is stored and the offline payload is null or empty.
        // Otherwise this completes with no work.
        pendingItem.takeIf { isImageUploaded(it).not() }?.also {
            pendingItem.takeIf { it.jobCardId.isNullOrBlank().not() || it.addAssetModel.associatedJcNumber.isNullOrEmpty().not() }?.also {
                pendingItem.takeIf { it.addAssetOfflinePayload.isNullOrEmpty() }
                        ?.let { document ->
                            return documentUploadInteractor.uploadDocument(pendingItem.addAssetModel.assetImageUri?.toUri()
                                    ?: throw NoDataToSyncException("add asset offline process requires an image"),
                                    DocumentType.DOCUMENT_TYPE_IMAGE).map(uploadImage(pendingItem)).ignoreElement()
                                    .timeoutAndThrowNoDataToSync
                        }
            } ?: throw NoDataToSyncException("add asset offline process requires a JobCard or associatedJcNumber")
        }
        // Reached when the image is already uploaded or a payload already exists.
        return Completable.complete()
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

    /**
     * If the call does not finish within AppConstants.WAITING_TIME_IN_SECONDS, it fails with
     * NoDataToSyncException instead.
     */
    private val Completable.timeoutAndThrowNoDataToSync
        get() = timeout(AppConstants.WAITING_TIME_IN_SECONDS.toLong(), TimeUnit.SECONDS) { emitter ->
            emitter.onError(NoDataToSyncException())
        }

    private fun isAssetQueueEmpty() = (addAssetOfflineSyncInteractor.getPendingCount() == 0)


    private fun isImageUploaded(
            assetOfflineModel: app.addasset.datamodel.AddAssetOfflineModel): Boolean {
        return assetOfflineModel.addAssetModel.assetImageId.isNullOrEmpty().not()
    }

    /**
     * The literal string "null" counts as no request, the same as null or empty.
     */
    private fun isRequestPreparedAndQueued(assetOfflineModel: app.addasset.datamodel.AddAssetOfflineModel) = assetOfflineModel.request.isNullOrEmpty().not() && assetOfflineModel.request != "null"

    private fun trackEvent(addAssetOfflineModel: app.addasset.datamodel.AddAssetOfflineModel) {
        analyticsProvider.trackEvent(OfflineEventName.OFFLINE_ADDASSET_SYNCED_SUCCESS, getParams(addAssetOfflineModel))
    }

    private fun trackEvent(throwable: Throwable) {
        analyticsProvider.trackEvent(OfflineEventName.OFFLINE_ADDASSET_SYNCED_FAILED, throwable.message.orEmpty())
    }

    private fun getParams(it: app.addasset.datamodel.AddAssetOfflineModel): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_CHECKIN_LAT, it.addAssetModel.checkInLat)
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_CHECKIN_LON, it.addAssetModel.checkInLong)
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_CHECKIN_TIMESTAMP, it.addAssetModelCreatedTime)
            // Elapsed milliseconds since creation. Created 1,500 ms ago gives 1500. A null
            // creation time subtracts 0, giving the current epoch time.
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_AVERAGE_PROCESS_TIME, Date().time - (it.addAssetModelCreatedTime?.toLong() ?: 0))
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_ASSETCATEGORY, it.addAssetModel.assetCategory.orEmpty())
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_ASSETSUBCATEGORY, it.addAssetModel.assetSubCategory.orEmpty())
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_ASSETGROUP, it.addAssetModel.assetGroup.orEmpty())
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_ASSETCHARACTERISTICS, it.addAssetModel.assetCharacteristics.orEmpty())
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_SOLD_COMPANY_CODE, it.addAssetModel.saleCompanyCode.orEmpty())
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_LEFTOWER, it.addAssetModel.leftTower.orEmpty())
            put(OfflineParams.OFFLINE_ADDASSETPROCESS_RIGHTTOWER, it.addAssetModel.rightTower.orEmpty())
        }
    }

}
