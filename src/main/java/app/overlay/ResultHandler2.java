package app.overlay;

/**
 * Marker type with no members; SalesforceQuery only passes it to its superclass.
 */
public interface ResultHandler2 {
}
