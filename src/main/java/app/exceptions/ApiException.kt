package app.exceptions

import java.io.IOException

/**
 * Exception thrown for an api error.
 */
class ApiException(message: String): IOException(message)
