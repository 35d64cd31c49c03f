package app.query.loader;

import app.geolocation.LocationSnapshot;

import device.driver.Labeled;

import iot.payload.cache.Payload;

import java.util.List;

/**
 * Creates typed results from a {@link LocationSnapshot} and a list of labeled entities.
 *
 * @param <P> result type (must implement {@link Payload})
 * @param <L> the labeled entity type
 */
public interface ResultFactory<P extends Payload, L extends Labeled> {

  /**
   * Constructs a typed result from the given parameters.
   *
   * @param snapshot the location snapshot
   * @param resolved the list of labeled entities
   * @return a typed result implementing {@link Payload}
   */
  P buildResult(LocationSnapshot snapshot, List<L> resolved);
}
