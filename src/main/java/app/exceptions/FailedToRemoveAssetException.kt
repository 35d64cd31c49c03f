package app.exceptions

/**
 * Exception thrown when an asset could not be removed.
 */
class FailedToRemoveAssetException : Exception()
