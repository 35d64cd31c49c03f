package app.events;

/**
 * Default no-op listener; subclasses override only the callbacks they need.
 */
public class EventListener {

    /**
     * Called for a dispatched {@link ConsentEvent}.
     *
     * @param event the event data
     */
    public void onConsent(ConsentEvent event) {}

    /**
     * Called for a dispatched {@link PurposesEvent}.
     *
     * @param event the event data
     */
    public void onPurposes(PurposesEvent event) {}
}
