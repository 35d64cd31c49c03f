package iot.payload.cache;

/**
 * Payload of a channel request.
 *
 * @param <T> type of the payload.
 */
public interface Payload<T> {
  /**
   * For JsonPayload this is the payload's own JSON serialization.
   */
  T getRequestPayload();
}
