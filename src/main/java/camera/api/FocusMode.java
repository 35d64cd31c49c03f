package camera.api;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum FocusMode {

    /** Automatic focus. */
    Focus_Auto,

    /** Focus is fixed. */
    Focus_Fix,

    /** Focus is set far. */
    Focus_Far,
}
