package app.exceptions

/**
 * Exception thrown when a synchronizing operation didnt successfully finished.
 */
class DataSyncException(string: String) : Exception(string)
