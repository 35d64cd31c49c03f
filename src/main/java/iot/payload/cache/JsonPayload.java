package iot.payload.cache;

/**
 * Payload of type {@code String} serialized into json by a {@link PayloadConverter} and consumed by a channel.
 */
public abstract class JsonPayload implements Payload<String> {
	/**
	 * transient keeps the converter out of the payload's own Gson serialization.
	 */
	private final transient PayloadConverter converter;
	
	public JsonPayload(PayloadConverter converter) {
		this.converter = converter;
	}
	
	public String toJsonString() {
		return converter.serialize(this);
	}
	
	@Override
	public String getRequestPayload() {
		return toJsonString();
	}
}
