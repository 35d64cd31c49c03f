/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package app.overlay;

public interface Marker2 {
}
