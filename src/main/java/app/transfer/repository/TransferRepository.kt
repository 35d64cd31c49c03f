package app.transfer.repository

import app.transfer.datamodel.SubmitTransferResponse
import app.transfer.model.TransferHistoryDetail
import app.transfer.model.TransferItem
import app.transfer.model.TransferRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every operation returns an RxJava Single or Completable, so results and errors reach
 * subscribers. The delete, clear and save calls report only completion, not affected counts.
 */
interface TransferRepository {
    /**
     * Validates da code
     */
    fun validateCode(
        flags: Int,
        code: String
    ): Single<Boolean>

    /**
     * Provides the transfer asset for a code
     */
    fun getCodeValue(code: String): Single<TransferItem.TransferAsset>

    /**
     * Provides all transfer assets
     */
    fun getCodeValues(): Single<List<TransferItem.TransferAsset>>

    /**
     * Saves failed transfer items
     */
    fun addAssets(item: List<TransferItem.TransferAsset>): Completable

    /**
     * Deletes items by id
     */
    fun deleteItems(ids: List<Int>): Completable

    /**
     * Clears all failed items
     */
    fun clearFailedItems(): Completable

    /**
     * Returns the number of items.
     */
    fun countItems(): Single<Int>

    /**
     * Returns a single failed item by id
     */
    fun getFailedItem(id: Int): Single<TransferHistoryDetail>

    /**
     * Retries a transfer request
     */
    fun retryTransfer(item: TransferRequest): Single<SubmitTransferResponse>

}
