/*
 * Data-less event type, identified only by its class when dispatched.
 */
package app.events;

public class LanguageEvent extends Event {}
