package iot.payload.cache;

/**
 * Data access object for buffered channel payloads, implemented by {@link DbPayloadDao}.
 */
public interface PayloadDao {
}
