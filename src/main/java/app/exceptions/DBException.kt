package app.exceptions

/**
 * Exception thrown when a database error occurred.
 */
class DBException(string: String): Exception(string)
