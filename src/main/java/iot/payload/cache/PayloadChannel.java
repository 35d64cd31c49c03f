package iot.payload.cache;

/**
 * A Payload channel consuming payloads of the given type.
 */
public interface PayloadChannel<T extends Payload> {

  /**
   * @return The channel id of this channel.
   */
  String getChannelId();

  /**
   * Sends the given request payload using the connection.
   *
   * @return {@code -1} when the channel request was not enqueued, an id identifying this enqueued channel request
   *         in this api.
   */
  long send(T payload, ResultCallback callback);

  /**
   * Cancels a previously enqueued payload by id.
   */
  void cancel(long id);
}
