/*
 * Throwable that carries a failed transfer's errors plus its invalid and valid entries; it passes
 * no message or cause.
 */
package app.transfer.datamodel

import app.network.model.ErrorResponse

class TransferFailedResponseException(errors: List<ErrorResponse>?, invalidResponses: List<SubmitTransferInvalidResponse>?, validResponses: List<Any>?) : Throwable() {
    val errors: List<ErrorResponse>? = errors
    val invalidResponses: List<SubmitTransferInvalidResponse>? = invalidResponses
    val validResponses: List<Any>? = validResponses
}
