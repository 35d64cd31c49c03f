/*
 * Reacts to the result of identifying an asset by scan code on the details screen. On success it
 * records analytics, stores the details on the activity and builds a TransferAssetModel from them.
 * It then starts three follow-ups: loading transfer history, building sections, and observing edit
 * permission through PermissionObserver. On failure it records analytics and either lets the
 * activity handle the error or closes the screen, passing back a message when the scan code is not
 * registered.
 */
package asset.details.ui

import android.content.Intent
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import app.model.asset.AssetDetails
import warrantyexchange.datamodel.BatteryStatus
import app.asset.type.AssetType
import app.asset.details.exception.AssetNotFoundException
import app.extensions.isAppInternalException
import feature.fenmevel.datamodel.AssetSource
import feature.fenmevel.datamodel.TransferAssetLocationModel
import feature.fenmevel.datamodel.TransferAssetModel
import feature.fenmevel.datamodel.TransferAssetWorkerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class IdentifyAssetObserver(private val activity: AssetDetailsActivity,
                            private val scanCode: String) : DisposableSingleObserver<Any>() {
    override fun onSuccess(assetDetailsDataModel: Any) {
        // The observer is typed Any, so the value is cast here, and the lines below rely on the
        // resulting smart cast to AssetDetails.
        assetDetailsDataModel as AssetDetails
        val category = assetDetailsDataModel.category
           activity.trackEvent("identify_asset_success",
                "identification_method" to activity.intent.getStringExtra("source"),
                "scan_code" to category.scanCode,
                "scan_code_type" to category.scanCodeType?.scanCodeTypeResponseCode.orEmpty()
        )

        // This must be set before getSections below, which reads the model back from the activity.
        // EditAssetClickListener also sends it to the edit screen.
        activity.assetDetailsModel = assetDetailsDataModel

        val additionalFields = assetDetailsDataModel.lastTransfer
        val transferAssetModel = TransferAssetModel(
                assetId = additionalFields.version,
                assetName = assetDetailsDataModel.location.assetName,
                scanCode = category.scanCode,
                inventoryNumber = category.inventoryNo,
                manufacturerName = assetDetailsDataModel.header.manufacturer?.manufacturerName,
                modelName = assetDetailsDataModel.header.model,
                quantity = additionalFields.flags,
                fromWorker = assetDetailsDataModel.workerDetails.let {
                    TransferAssetWorkerModel(
                            responsibleEmployeeId = it.responsibleEmployeeId,
                            responsibleEmployeeName = it.workerResponsibleEmployeeName
                    )
                },
                currentLocation = assetDetailsDataModel.locationDetails?.let {
                    TransferAssetLocationModel(
                            locationId = it.currentLocationId,
                            locationName = it.currentLocation ?: "")
                },
                defaultLocation = assetDetailsDataModel.locationDetails.let {
                    TransferAssetLocationModel(
                            locationId = it.defaultLocationId,
                            locationName = it.defaultLocation ?: "")
                },
                imageUrl = (additionalFields.owner ?: assetDetailsDataModel.header.templateImageUrl),
                parentId = assetDetailsDataModel.parentId,
                totalChildCount = assetDetailsDataModel.totalChildCount,
                childCount = assetDetailsDataModel.childCount,
                assetType = AssetType.valueOf(assetDetailsDataModel.assetType.name),
                path = assetDetailsDataModel.path,
                warrantyExchangeStatus = assetDetailsDataModel.warrantyStatus?.let {
                    // Translates the battery status to an AssetSource. Any status not listed maps
                    // to null, and so does a missing warranty status.
                    when (it.status) {
                        BatteryStatus.BATTERY_REPLACEABLE -> AssetSource.REPLACEABLE
                        // A replaced battery counts as valid only with a lock code, so a null,
                        // empty or blank one such as " " gives REPLACED_INVALID_LOCKCODE.
                        BatteryStatus.BATTERY_REPLACED -> when (it.lockCode.isNullOrBlank()) {
                            true -> AssetSource.REPLACED_INVALID_LOCKCODE
                            false -> AssetSource.REPLACED
                        }
                        BatteryStatus.BATTERY_LOCKED -> AssetSource.LOCKED
                        BatteryStatus.BATTERY_NOT_REPLACEABLE -> AssetSource.NOT_REPLACEABLE
                        BatteryStatus.BATTERY_OK -> AssetSource.OK
                        BatteryStatus.WES_ERROR -> AssetSource.WES_ERROR
                        else -> null
                    }
                }
        )

        // The history request runs on the io scheduler, and its result is delivered on the main
        // thread to TransferHistoryObserver together with the transfer model built above.
        activity.assetDetailsViewModel.loadTransferHistory(transferAssetModel.assetId, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(TransferHistoryObserver(activity, transferAssetModel))

        activity.assetDetailsViewModel.getSections(activity.assetDetailsModel)

        // PermissionObserver sets up the edit button on the main thread once the inclusion status
        // arrives.
        activity.assetDetailsViewModel.observeInclusionStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PermissionObserver(activity))

    }

    override fun onError(throwable: Throwable) {
        // The main layout is shown for every failure, before the code below decides whether the
        // screen stays open or closes.
        activity.showMainLayout()

        // Not-found errors report their field name and message. Other errors are tracked only when
        // the launching intent carried a source extra.
        if (throwable is AssetNotFoundException) {
            activity.trackEvent("identify_asset_failed",
                    "identification_method" to activity.intent.getStringExtra("source"),
                    "error_code" to throwable.fieldName.orEmpty(),
                    "error_message" to throwable.errorMessage.orEmpty())
        } else {
            activity.intent.getStringExtra("source")?.let {
                activity.trackEvent("identify_asset_failed",
                        "identification_method" to it)
            }
        }

        // Internal exceptions are left to the activity's handler and the screen stays open; any
        // other error closes it.
        if (throwable.isAppInternalException()) {
            activity.handleError(throwable)
        } else {
            val intent = Intent()
            // Only a not-found error sets result code 1235, with the not-registered text formatted
            // with the scanned code. Other errors finish without setting a result here.
            if (throwable is AssetNotFoundException) {
                intent.putExtra("AssetDetailsErrorText", String.format(activity.getString(R.string.scan_code_not_registered),
                        scanCode))
                activity.setResult(1235, intent)
            }
            activity.finish()
        }
    }

}
