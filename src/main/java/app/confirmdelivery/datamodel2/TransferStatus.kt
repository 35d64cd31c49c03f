package app.confirmdelivery.datamodel2

/**
 * Status of a transfer: its code and display value.
 */
data class TransferStatus(val code: String?, val value: String?)
