package app.exceptions

/**
 * Exception thrown when no sync data is in list.
 */
class NoDataToSyncException(message: String? = null) : Exception(message)
