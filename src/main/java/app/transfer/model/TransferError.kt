package app.transfer.model

/**
 * TransferError domain datamodel.
 */
data class TransferError(
    val code: String,
    val message: String,
    val details: String?
) {
    // The string form is the error code alone
    override fun toString(): String = code
}
