/*
 * Lifecycle states of a channel connection; only CONNECTING has its own check.
 */
package communication

internal enum class ChannelConnectionState {

    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED;

    fun isConnecting() = this == CONNECTING
}
