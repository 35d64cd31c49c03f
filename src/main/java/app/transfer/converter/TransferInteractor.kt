/*
 * Contract for submitting a transfer request and getting back a Single that yields a success
 * response.
 */
package app.transfer.converter

import app.transfer.model.TransferRequest
import app.transfer.model.TransferSuccessResponse
import io.reactivex.Single

interface TransferInteractor {
    fun submitRequest(transferRequest: TransferRequest): Single<TransferSuccessResponse>

}
