package sdk.events;

/**
 * An event indicating that consent was given by a device.
 */
public class ConsentGivenEvent extends Event {
    
    public ConsentGivenEvent(EventUser eventUser, EventSource eventSource, ConsentGivenParameters parameters) {
        // Rate 1.0 passes sampling every time; only a pending request drops this event.
        super("consent.given", 1.0f, eventUser, eventSource, parameters);
    }
}
