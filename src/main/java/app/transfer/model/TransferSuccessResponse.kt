/*
 * Carries only the integer id returned for a successful transfer.
 */
package app.transfer.model

data class TransferSuccessResponse(
    val transferId: Int
)
