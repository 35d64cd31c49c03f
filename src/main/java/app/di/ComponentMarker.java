package app.di;

/**
 * Marker interface.
 */
public interface ComponentMarker {

}
