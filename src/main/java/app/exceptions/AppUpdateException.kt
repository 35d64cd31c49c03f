package app.exceptions

/**
 * Exception thrown when a error occurred while a updating operation.
 */
class AppUpdateException : Exception()
