/*
 * Implements the add-asset repository contract by sending assets and edits to the remote service.
 * When the network is unavailable, it queues new assets in local storage as JSON records. A later
 * sync takes the next queued record, rebuilds the model with Gson and resubmits it through
 * addAssetForOfflineSubmission. That method removes the record from storage only after the service
 * accepts it.
 */
package addasset.repository

import app.addasset.datamodel.AddAssetModel
import app.addasset.datamodel.AddAssetOfflineModel
import app.addasset.datamodel.AddAssetOfflineSubmissionResponse
import app.addasset.datamodel.AddAssetResultModel
import app.addasset.datamodel.EditAssetDetails
import app.addasset.service.AddAssetService
import app.addasset.storage.AddAssetQueue
import android.graphics.Bitmap
import app.exceptions.DBException
import app.exceptions.NoNetworkConnectivityException
import com.google.gson.Gson
import io.reactivex.Single

internal class AddAssetRepository(
        private val addAssetService: AddAssetService,
        private val addAssetStorage: AddAssetQueue,
        private val gson: Gson):AddAssetRepositoryContract{

    override fun loadBitmap(url: String): Single<Bitmap> {
        return addAssetService.getBitmapFromUrl(url)
    }

    override fun countOfflineAssets(): Int {
        return addAssetStorage.count()
    }

    override fun editAssetDetail(editAssetDetails: EditAssetDetails): Single<AddAssetResultModel> {
        // Sends the edit as a key-value map whose keys come from the details object itself;
        // groupId is converted to text, and the asset type is sent by its enum name.
        return addAssetService.editAssetDetail(
            editAssetDetails.assetId,
            mapOf(
                  editAssetDetails.assetImageIdKey       to editAssetDetails.assetImageId
                , editAssetDetails.descriptionKey        to editAssetDetails.description
                , editAssetDetails.groupIdKey            to java.lang.String.valueOf(editAssetDetails.groupId)
                , editAssetDetails.nameKey               to editAssetDetails.name
                , editAssetDetails.notesKey              to editAssetDetails.notes
                , editAssetDetails.scanCodeKey           to editAssetDetails.scanCode
                , editAssetDetails.scanCodeTypeKey       to editAssetDetails.scanCodeType
                , editAssetDetails.inventoryNumberKey    to editAssetDetails.inventoryNumber
                , editAssetDetails.serialNumberKey       to editAssetDetails.serialNumber
                , editAssetDetails.statusCodeKey         to editAssetDetails.statusCode
                , editAssetDetails.assetTypeCodeKey      to editAssetDetails.assetType.name
            )
        ).map { AddAssetResultModel(it) }
    }

    /**
     * On NoNetworkConnectivityException the asset is stored offline and the call still succeeds,
     * with a result built from the queue id instead of a server response; any other error is
     * passed through unchanged.
     */
    override fun saveAsset(assetModel: AddAssetModel): Single<AddAssetResultModel> {
        return addAssetService.saveAsset(assetModel.toEntity())
                .map { AddAssetResultModel(it) }
                .onErrorResumeNext { th -> when (th) {
                        is NoNetworkConnectivityException -> {
                            val record = assetModel.toAddAssetRecord(gson)
                            // The result is emitted only after the storage write completes; a
                            // failed write ends the Single with that write's error.
                            addAssetStorage.saveAsset(record)
                                    .andThen(Single.just(AddAssetResultModel(record.queueId.toInt())))
                        }
                        else -> Single.error(th)
                    }
                }
    }

    override fun addAssetForOfflineSubmission(addAssetOfflineModel: AddAssetOfflineModel): Single<AddAssetOfflineSubmissionResponse> {
            // The delete runs inside flatMap, so it happens only after a successful save; if the
            // save fails, the record stays in storage.
            return addAssetService.saveAsset(addAssetOfflineModel.addAssetModel.toEntity())
                .flatMap {
                    // Delete the record from storage
                    if (addAssetStorage.deleteAsset(addAssetOfflineModel.queueId)) {
                        Single.just(
                            AddAssetOfflineSubmissionResponse(
                                assetName = addAssetOfflineModel.addAssetModel.name,
                                model = addAssetOfflineModel.addAssetModel.model,
                                manufacturer = addAssetOfflineModel.addAssetModel.manufacturerName,
                                scanCode = addAssetOfflineModel.addAssetModel.scanCode,
                                inventoryNumber = addAssetOfflineModel.addAssetModel.inventoryNumber,
                                resubmitAddAssetJson = addAssetOfflineModel.addAssetModel.resubmitAddAssetJson,
                                uploadedImage = addAssetOfflineModel.uploadedImagePayload,
                                errors = it.errors)
                        )
                    } else {
                        // Reports a storage failure even though the service has already accepted
                        // the asset.
                        Single.error(DBException("Failed to delete the offline add asset from storage!!"))
                    }
                }
    }

    override fun getNextInOfflineSyncQueue(): Single<AddAssetOfflineModel> {
        // Maps the next stored record to a model, parsing its JSON back into an AddAssetModel and
        // keeping the queue id so the later submission can delete that record.
        return addAssetStorage
                .getNextAssetToBeProcessed()
                .map {
                    AddAssetOfflineModel(
                        queueId = it.queueId,
                        addAssetModel = gson.fromJson(it.addAssetServiceJson, AddAssetModel::class.java),
                        offlineImageData = it.offlineImageData)
                }
    }
}
