package app.exceptions

/**
 * Exception thrown when asset already exists.
 */
class AssetAlreadyExistException: Exception()
