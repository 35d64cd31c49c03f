package app.exceptions

/**
 * Exception thrown when theres no data for transfer.
 */
class NoTransferItemException : Exception()
