package transfer.model.service

import app.transfer.datamodel.SubmitTransferRequest
import app.transfer.datamodel.SubmitTransferResponse
import app.transfer.model.TransferHistoryDetail
import io.reactivex.Single

/**
 * Implementations return Singles. Failures arrive as error signals, not as thrown exceptions.
 */
public interface TransferAssetDataSource {

    /**
     * Submit a transfer request
     */
    public fun submitRequest(submitTransferRequest: SubmitTransferRequest): Single<SubmitTransferResponse>

    /**
     * Retrieve a transfer history for an asset.
     */
    public fun getTransferHistoryForAsset(assetId: Int): Single<TransferHistoryDetail>
}
