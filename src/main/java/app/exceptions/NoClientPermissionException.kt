package app.exceptions

/**
 * Exception thrown when a client has no permission.
 */
class NoClientPermissionException(string: String) : Exception(string)
