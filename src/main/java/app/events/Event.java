/*
 * Empty base class that dispatch accepts; each subclass's type marks one kind of event.
 */
package app.events;

public class Event {}
