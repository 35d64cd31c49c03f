package sdk.events;

/**
 * Base class for parameter values sent in an event.
 */
public class EventParameters {
}
