package iot.payload.cache;

import app.task.Result;
import app.task.ValueHolder;

/**
 * Holds either a send status or an error {@link ChannelError}.
 */
public class SendResult extends Result<SendStatus, ChannelError> {
	
	public SendResult(SendStatus status) {
		super(status);
	}
	
	/**
	 * A non-null error holder is what callers test to detect a failure.
	 */
	public SendResult(ChannelError error) {
		super(new ValueHolder<>(error));
	}
}
