package app.transfer.model

/**
 * Exception class for failed transfers
 */
data class TransferFailedException(val failedItemList: List<FailedTransferItem>?, val transferErrors: List<TransferError>?) : Throwable()
