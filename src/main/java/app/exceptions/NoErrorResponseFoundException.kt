package app.exceptions

import java.io.IOException

/**
 * Exception thrown when no error response is found.
 */
class NoErrorResponseFoundException : IOException()
