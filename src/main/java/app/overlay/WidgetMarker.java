package app.overlay;

/**
 * Marker interface.
 */
public interface WidgetMarker {
}
