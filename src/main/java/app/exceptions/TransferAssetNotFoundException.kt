package app.exceptions

/**
 * Exception thrown when no transfer asset is found.
 */
class TransferAssetNotFoundException: Exception()
