package communication

/**
 * Receives lifecycle events from a channel; ChannelErrorT is the error type passed to onError.
 */
interface ChannelListener<ChannelErrorT> {
  /**
   * Used as callback when channel reports an error.
   */
  fun onError(error: ChannelErrorT)

  /**
   * Used as callback when channel disconnected.
   */
  fun onDisconnected()

  /**
   * Used as callback when channel connected.
   */
  fun onConnected()
}
