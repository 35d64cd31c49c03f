package app.label.di;

/**
 * Lets the builder reach LabelComponentImpl's constructor. It has no members and is never
 * instantiated; null is passed where one is asked for.
 */
final class AccessMarker {
}
