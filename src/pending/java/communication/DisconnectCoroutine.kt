package communication

/**
 * Runs channel.connect() while holding the channel lock, like the timeout task.
 */
internal fun CommunicationChannel.disconnectCoroutine() {
    synchronized(channel) {
        channel.connect()
    }
}
