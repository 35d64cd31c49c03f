/*
 * Declares loading one TransferHistoryDetail asynchronously from an offset and a request type.
 */
package app.transfer.history

import app.transfer.model.TransferHistoryDetail
import io.reactivex.Single

interface AssetTransferHistoryContract {
    fun loadHistory(offset: Int, metaDataRequestType: Int): Single<TransferHistoryDetail>
}
