package app.queue.processor.queueitems

import androidx.core.net.toUri
import app.addasset.datamodel.AddAssetEntity
import app.addasset.datamodel.AddAssetOfflineModel
import h.b.c.b.c.addasset.AddAssetOfflineSyncUseCase
import app.alert.domain.GenerateAlertUseCase
import app.analytics.AnalyticsTracker
import app.analytics.OfflineEventName
import app.analytics.OfflineParams
import app.document.datamodel.DocumentType
import app.document.domain.DocumentUploader
import app.exceptions.NoDataToSyncException
import app.queue.processor.QueueProcessorContract
import app.upload.body.UploadedDocumentDetails
import app.utils.AppConstants
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Syncs offline add-asset entries: uploads each missing image, then reports entries whose image is
 * uploaded and whose request is not yet queued. One shared disposable container holds every run's
 * subscriptions.
 */
class AddAssetQueueProcessor(val addAssetOfflineSyncInteractor: AddAssetOfflineSyncUseCase,
                                      val documentUploadInteractor: DocumentUploader,
                                      private val generateAlertInteractor: GenerateAlertUseCase,
                                      private val analyticsProvider: AnalyticsTracker,
                                      private val gson: Gson,
                                      private val compositeDisposable: CompositeDisposable) : QueueProcessorContract {

    override fun stop() {
        // Disposal is final. Anything added to the container later is disposed at once, so this
        // instance cannot run again after stop.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    override fun startProcessing(): Completable {

        // Checks the pending count first, so an empty queue completes without reading any models.
        return Completable.create { emitter ->
            if (isAssetQueueEmpty()) emitter.onComplete()
            else addAssetOfflineSyncInteractor.getOfflineModels()
                    .flatMap { assets -> mapAddAssetOfflineModelsToObservable(assets).toList() }
                    .flatMap { pendingItems ->
                        Completable.concat(pendingItems.map { populateImagePayload(it) }).toSingleDefault(pendingItems)
                    }
                    .flatMapCompletable { pendingItems ->
                        Observable.fromIterable(pendingItems)
                                .filter { isImageUploaded(it) && isRequestPreparedAndQueued(it).not() }
                                .doOnNext { trackEvent(it) }
                                .doOnError { trackEvent(it) }
                                .ignoreElements()
                                .doOnError { generateAlertOnAssetsNotSyncedToServer() }
                    }
                    .repeatUntil({ isAssetQueueEmpty() })
                    .subscribe(object : CompletableObserver {

                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }

                        override fun onComplete() {
                            emitter.onComplete()
                        }

                        override fun onError(e: Throwable) {
                            // A missing image, missing job card or upload timeout ends the run as
                            // complete rather than failed.
                            if (e is NoDataToSyncException)
                                emitter.onComplete()
                            else
                                emitter.onError(e)
                        }
                    })
        }
    }

    /**
     * Drops entries whose request is already queued. Job card details are fetched for entries that
     * need mapping, and then every remaining entry is emitted, not just those.
     */
    private fun mapAddAssetOfflineModelsToObservable(assets: MutableList<app.addasset.datamodel.AddAssetOfflineModel>?): Observable<app.addasset.datamodel.AddAssetOfflineModel> {
        return Observable.fromIterable(assets.orEmpty())
                .filter { !isRequestPreparedAndQueued(it) }
                .toList().flatMapObservable { list ->
                    val newAssets = list.map { app.addasset.datamodel.AddAssetModel().mapEntityToModel(it.addAssetModel) }
                    // Pairs each mapped entity with its source model by index. Both lists come
                    // from the same list, so the lengths match.
                    Observable.zip(Observable.fromIterable(newAssets), Observable.fromIterable(list),
                            BiFunction { assetList: AddAssetEntity, assetCount: app.addasset.datamodel.AddAssetOfflineModel -> Pair(assetList, assetCount) }).toList().toObservable()
                }.flatMap { list ->
                    list.filter { it.first.needToMapJobCard }.let {
                        documentUploadInteractor.getJCDetailsForJCIds(false, it.map { it.first.associatedJcNumber }).toObservable().flatMap { Observable.fromIterable(list.map { it.second }) }
                    }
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
                                    DocumentType.PHOTO_INVENTORY).map(uploadImage(pendingItem)).ignoreElement()
                                    .timeoutAndThrowNoDataToSync
                        }
            } ?: throw NoDataToSyncException("add asset offline process requires a JobCard or associatedJcNumber")
        }
        // Reached when the image is already uploaded or a payload already exists.
        return Completable.complete()
    }

    /**
     * Stores the uploaded document id and its JSON, and clears the local image URI.
     */
    private fun uploadImage(pendingItem: app.addasset.datamodel.AddAssetOfflineModel) = Function<UploadedDocumentDetails, app.addasset.datamodel.AddAssetOfflineModel?> {
        val message = "Queue-Processing : Processed image id: $it.documentId "
        pendingItem.apply {
            addAssetModel.sapDocumentId = it.documentId
            addAssetModel.assetImageUri = null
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
        return assetOfflineModel.addAssetModel.sapDocumentId.isNullOrEmpty().not()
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

    private fun generateAlertOnAssetsNotSyncedToServer() {
        // clear, unlike dispose, cancels every tracked subscription but leaves the container
        // usable.
        compositeDisposable.clear()
        generateAlertInteractor.generateAlert(app.alert.datamodel.boundedcontext.Alert.AlertType.USER, app.alert.datamodel.boundedcontext.AlertEvent.NewAlertEvent(app.alert.datamodel.boundedcontext.AlertActionType.ASSETS_DATA_SYNCH_ERROR)).ignoreElement().subscribe()
    }

}
