package app.exceptions

/**
 * The back end has no such entry (HTTP 404); callers fall back to local data.
 */
class NotFoundException(message: String? = null) : Exception(message)
