package app.exceptions

/**
 * Exception thrown for an authentication token errors.
 */
class TokenException(string: String) : Exception(string)
