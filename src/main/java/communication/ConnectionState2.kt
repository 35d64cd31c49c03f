package communication

internal enum class ConnectionState2 {

    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED;

    /**
     * DISCONNECTING does not count as connecting, so it returns false.
     */
    fun isConnecting() = this == CONNECTING
}
