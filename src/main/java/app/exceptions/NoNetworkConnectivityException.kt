package app.exceptions

import java.io.IOException

/**
 * Exception thrown when no network connectivity is available.
 */
class NoNetworkConnectivityException(message: String) : IOException(message)
