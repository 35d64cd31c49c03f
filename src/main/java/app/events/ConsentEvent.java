/*
 * Data-less event type; dispatching it calls each listener's onConsent on the main thread.
 */
package app.events;

public class ConsentEvent extends Event {}
