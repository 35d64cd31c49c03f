/*
 * A marker interface with no methods; ViewElement implements it.
 */
package app.overlay;

public interface Trackable {
}
