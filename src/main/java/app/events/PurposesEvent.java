/*
 * Data-less event type; dispatching it calls each listener's onPurposes on the main thread.
 */
package app.events;

public class PurposesEvent extends Event {}
