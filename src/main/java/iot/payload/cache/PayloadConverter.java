package iot.payload.cache;

/**
 * Serializes and deserializes the given payload of type T.
 */
public interface PayloadConverter<T extends Payload> {

  /**
   * DbPayloadCache compares serialized strings to find duplicates, so equal payloads must
   * serialize to equal strings.
   */
  String serialize(T payload);

  T deserialize(String serializedPayload);
}
