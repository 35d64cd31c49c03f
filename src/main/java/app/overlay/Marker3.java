/*
 * Empty interface with no methods or constants, usable as a type marker.
 */
package app.overlay;

public interface Marker3 {
}
