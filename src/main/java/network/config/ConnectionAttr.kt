package network.config

/**
 * All timeouts are in milliseconds; 30 * 1000 gives 30,000 ms, i.e. 30 s.
 */
data class ConnectionAttr(
    val connectionTimeout: Long = 30 * 1000, // Keep a 30s default timeout for connecting
    val readTimeout: Long = 30 * 1000, // Keep a 30s default timeout for reading data
    val writeTimeout: Long = 30 * 1000 // Keep a 30s default for writing data
)
