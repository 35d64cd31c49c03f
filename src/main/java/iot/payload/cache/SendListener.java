package iot.payload.cache;

/**
 * The listener is optional; senders check it for null before every call.
 */
public interface SendListener {

	/**
	 * This callback method is invoked, when sending a request failed.
	 */
	void onError(Payload requestPayload, ChannelError error);

	/**
	 * This callback method is used to notify cancellation
	 */
	void onCancel(Payload requestPayload);

	/**
	 * This callback method is used to notify completion successful transmission
	 */
	void onComplete(Payload requestPayload);
}
