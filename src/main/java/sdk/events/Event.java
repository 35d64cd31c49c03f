package sdk.events;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Base of all tracked events. Gson writes the fields under the names given in SerializedName.
 */
public class Event {
    @SerializedName("type")
    private String type;
    
    @SerializedName("timestamp")
    private String timestamp;
    
    @SerializedName("rate")
    private float rate;
    
    @SerializedName("user")
    private EventUser user;
    
    @SerializedName("source")
    private EventSource source;
    
    @SerializedName("parameters")
    private EventParameters parameters;

    /**
     * Create a new event.
     *
     * @param eventType   Event type.
     * @param sampleRate  Event sampling rate.
     * @param eventUser   User information.
     * @param eventSource Source information.
     * @param parameters  Event-specific parameters, if any.
     */
    public Event(String eventType, float sampleRate, EventUser eventUser, EventSource eventSource, EventParameters parameters) {
        this.type = eventType;
        // Milliseconds since the epoch as a decimal string, taken when the event is built rather
        // than when it is sent.
        this.timestamp = Long.toString(new Date().getTime());
        // Sampling probability from 0 to 1. The tracker drops the event when a random float
        // exceeds it.
        this.rate = sampleRate;
        this.user = eventUser;
        this.source = eventSource;
        this.parameters = parameters;
    }





    /**
     * Get the event's sampling rate.
     * @return the event's sampling rate.
     */
    public float getRate() {
        return rate;
    }
}
