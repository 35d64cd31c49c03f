package sdk.events;

/**
 * An event indicating that an end-user's consent was displayed on the screen.
 */
public class PageViewEvent extends Event {
    
    public PageViewEvent(EventUser eventUser, EventSource eventSource) {
        // Sampled at 0.1 and carries no parameters, so "parameters" is left out of its JSON.
        super("pageview", 0.1f, eventUser, eventSource, null);
    }
}
