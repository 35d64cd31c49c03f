package app.exceptions

/**
 * Exception thrown when asset is added twice.
 */
class AssetAlreadyAddedException: Exception()
