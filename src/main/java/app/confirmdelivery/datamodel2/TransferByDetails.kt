package app.confirmdelivery.datamodel2

/**
 * The user who submitted a transfer.
 */
data class TransferByDetails(val userId: Int?, val userName: String?)
