package app.exceptions

/**
 * Exception thrown when no sync data is in list.
 */
class NoDataToSyncException : Exception()
