package app.exceptions

/**
 * Exception thrown when no required record found.
 */
class NoRecordFoundException : Exception()
