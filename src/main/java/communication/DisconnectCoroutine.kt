package communication

/**
 * Runs channel.disconnect() while holding the channel lock, like the timeout task.
 */
internal fun <ChannelT : Channel<RequestT, ResponseT, ChannelErrorT>, RequestT : Command,
    ResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>, SuccessResponseT, ResponseErrorT, ChannelErrorT>
    CommunicationChannel<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, ChannelErrorT>.disconnectCoroutine() {
    synchronized(channel) {
        channel.disconnect()
    }
}
