package sdk.events;

/**
 * Enum class for the types of events the EventTracker can send.
 */
public enum EventType {
    /**
     * Each constant has a case number in EventTypeSwitchMap, looked up by ordinal.
     */
    PAGE_VIEW, CONSENT_GIVEN, CONSENT_ASKED
}
