package app.exceptions

/**
 * Exception thrown when the transfer cart limit is exceeded.
 */
class TransferCartLimitException:Exception()
