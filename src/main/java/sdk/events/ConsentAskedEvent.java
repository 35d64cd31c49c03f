package sdk.events;

/**
 * An event indicating that consent is asked or updated for a notice.
 */
public class ConsentAskedEvent extends Event {
    
    public ConsentAskedEvent(EventUser eventUser, EventSource eventSource, ConsentAskedParameters parameters) {
        // Type "consent.asked". The 0.2 rate keeps about one call in five.
        super("consent.asked", 0.2f, eventUser, eventSource, parameters);
    }
}
