package iot.payload.cache;

public enum SendStatus {
	/**
	 * The only status. Failures are carried by SendResult's error instead.
	 */
	SUCCESS
}
