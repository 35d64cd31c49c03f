package communication

/**
 * The variance allows a channel to accept narrower request types and be read as producing wider
 * response types.
 */
interface Channel<in RequestT : Command, ResponseT, ChannelErrorT> {
  /**
   * This method starts connection process.
   */
  fun connect()

  /**
   * This method disconnect channel.
   */
  fun disconnect()

  /**
   * This method adds listener to channel.
   */
  fun addListener(listener: ChannelListener<ChannelErrorT>)

  /**
   * This method sends request; the response is delivered to callback.
   */
  fun sendRequest(
    request: RequestT,
    callback: ResponseCallback<ResponseT>
  )
}
