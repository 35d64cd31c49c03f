package app.exceptions

/**
 * Exception thrown when asset is not found.
 */
class AssetNotFoundException: Exception()
