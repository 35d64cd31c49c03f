/*
 * Submits a transfer request through the asset repository and brings local storage in line with
 * the result. The init block builds one data component per instance and takes both the asset
 * repository and the quantity-item store from it. On success both local stores are cleared before
 * a TransferSuccessResponse is produced. On a TransferFailedResponseException, the rejected items
 * and all error details are gathered into a TransferFailedException, after items the server did
 * not reject are deleted locally.
 */
package app.transfer.converter

import android.content.Context
import app.helpers.CommonHelpers
import app.network.model.ErrorResponse
import app.transfer.datamodel.TransferFailedResponseException
import app.transfer.di.TransferDataComponentImpl
import app.transfer.di.TransferDataModule
import app.transfer.di.TransferEnvironmentModule
import app.transfer.di.TransferNetworkModule
import app.transfer.model.FailedTransferItem
import app.transfer.model.TransferError
import app.transfer.model.TransferFailedException
import app.transfer.model.TransferItem
import app.transfer.model.TransferRequest
import app.transfer.model.TransferSuccessResponse
import app.transfer.repository.TransferRepository
import app.transfer.repository.TransferStore
import app.transfer.model.ItemType
import io.reactivex.internal.operators.completable.CompletableEmpty

class TransferSubmitInteractor(context: Context) :
    TransferInteractor {

    lateinit var transferAssetRepository: TransferRepository
    lateinit var transferQtyItemRepository: TransferStore

    /**
     * Both fields are assigned here, so they are set before submitRequest can run.
     */
    init {
        val assetDataComponent = TransferDataComponentImpl.builder()
            .environmentModule(TransferEnvironmentModule(context))
            .dataModule(TransferDataModule(context))
            .networkModule(TransferNetworkModule(context))
            .build()
        transferAssetRepository = assetDataComponent.assetRepository()
        transferQtyItemRepository = assetDataComponent.qtyItemRepository()
    }

    /**
     * A null code or message becomes an empty string, and fieldName is passed through as given.
     */
    fun toDetailItem(errorResponse: ErrorResponse) = TransferError(
        errorResponse.code ?: "",
        errorResponse.message ?: "",
        errorResponse.fieldName
    )

    /**
     * Any error from the clearing steps inside flatMap also reaches onErrorResumeNext below, so a
     * failed clear replaces the success response.
     */
    override fun submitRequest(transferRequest: TransferRequest) = transferAssetRepository
        .retryTransfer(transferRequest)
        .flatMap { result ->
            transferAssetRepository.clearFailedItems().andThen(transferQtyItemRepository.clearEntities())
                .andThen(TransferSuccessResponse(result.transferId).just()) }
        .onErrorResumeNext { throwable ->
            if(throwable is TransferFailedResponseException){
                val failedTransferItems = throwable.invalidResponses?.map {
                    // transferAssetType must be non-null and match the name of an ItemType
                    // constant, or this mapping throws inside the error handler.
                    FailedTransferItem(it.id, ItemType.valueOf(it.transferAssetType!!))
                }
                val transferErrors = ArrayList<TransferError>()
                // Top-level errors are added first, then each invalid response's errors in list
                // order.
                throwable.errors?.apply { transferErrors.addAll(map { toDetailItem(it) }) }
                throwable.invalidResponses?.forEach { invalidResponse ->
                    transferErrors.addAll(invalidResponse.errors.orEmpty().map { toDetailItem(it) })
                }
                val failedResponse =
                        TransferFailedException(failedTransferItems, transferErrors)
                // When there are no rejected items, nothing is deleted locally and only the
                // failure is passed on.
                if (failedTransferItems.isNullOrEmpty()) {
                    failedResponse.error()
                } else {
                    // For example, if the request holds assets A and B and allocation Q, and the
                    // server rejects B, then A is deleted from the asset store and Q from the
                    // quantity store; rejected ids are checked against both asset and allocation
                    // ids.
                    val ids = failedTransferItems.map { it.id }
                    // Only the items that were not rejected are removed locally
                    val assetIds = transferRequest.transferItemList
                            .filterIsInstance(TransferItem.TransferAsset::class.java)
                        .filter { !ids.contains(it.assetId) }
                            .map { it.assetId }
                    val allocationIds =
                            transferRequest.transferItemList.filterIsInstance(
                                    TransferItem.TransferQtyItemAllocation::class.java
                            )
                                .filter { !ids.contains(it.allocationId) }
                                .map { it.allocationId }
                    // Either delete may return null, in which case CompletableEmpty.INSTANCE is used.
                    val clearFailedAssets = transferAssetRepository.deleteItems(assetIds) ?: CompletableEmpty.INSTANCE
                    val clearFailedQty = transferQtyItemRepository.deleteEntities(allocationIds) ?: CompletableEmpty.INSTANCE
                    // The deletes run in order, assets first and then quantities; if either one
                    // fails, that error is emitted instead of failedResponse.
                    val clearData = clearFailedAssets.andThen(clearFailedQty)
                        clearData.andThen(failedResponse.error())
                }
            } else {
                // Errors of any other type are passed on through error() with no local changes.
                throwable.error()
            }
        }
}
