package iot.payload.cache;

import java.util.List;

/**
 * Implementations may remove the item returned by getLatest or getOldest, as DbPayloadCache does.
 * Callers save it again if it must stay buffered.
 */
public interface PayloadCache<T extends Payload> {

  /** saves a payload for the given channel. **/
  void save(String channelId, T payload);

  /** removes a single payload of the given channel. **/
  void remove(String channelId, T payload);

  /** @return last added item for given channel or null, if none exists */
  T getLatest(String channelId);

  /** @return oldest added item for given channel or null, if none exists */
  T getOldest(String channelId);

  /** @return all payloads added to the channel */
  List<T> getAll(String channelId);
}
