/*
 * Maps a submission response to a Completable. With no errors it logs success and completes.
 * Otherwise it logs each error and raises an alert whose payload is the serialized response.
 */
package app.queue.processor.queueitems

import app.addasset.datamodel.AddAssetOfflineSubmissionResponse
import app.alert.model.GenerateAlertModel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Logs the result of the offline sync and generates an alert for a submission with errors
 */
class AddAssetResubmitMapper(val processor: AddAssetQueueProcessor) : Function<Any, Any> {
    override fun apply(o: Any) = with(o as AddAssetOfflineSubmissionResponse) {
        // Both a null map and an empty map count as success.
        if (errors.isNullOrEmpty()) {
            processor.analyticsProvider.logEvent("add_asset_offline_sync_success")
            Completable.complete()
        } else {
            // Each error entry becomes a pair of its key's value and its message, for example key
            // value "name" with message "required".
            val errorPairs = mutableListOf<Pair<String, String>>()
            errors?.let { errorMap ->
                errorMap.forEach { entrySet ->
                    errorPairs.add(Pair<String, String>(entrySet.key.value, entrySet.value))
                }
            }
            if (errorPairs.size > 0) {
                processor.analyticsProvider.logEvent(
                    "add_asset_offline_sync_failure",
                    *errorPairs.toTypedArray()
                )
            }
            // The whole response is serialized with the processor's Gson, so the alert carries
            // everything needed to resubmit it.
            val resubmitPayload = processor.gson.toJson(this)
            // The alert use case's result is the value this mapper returns for the failure case.
            processor.generateAlertInteractor.generateAlert(
                GenerateAlertModel(
                    assetName = assetName,
                    model = model,
                    manufacturer = manufacturer,
                    scanCode = scanCode,
                    inventoryNumber = inventoryNumber,
                    assetData = resubmitPayload
                )
            )
        }
    }
}
