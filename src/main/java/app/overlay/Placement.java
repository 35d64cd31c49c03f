/*
 * Lists five placement values: four edges and CENTER.
 */
package app.overlay;

public enum Placement {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    CENTER,
    ;
}
