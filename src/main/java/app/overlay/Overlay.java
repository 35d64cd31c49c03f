package app.overlay;

/**
 * Interface to handle overlay states.
 */
public interface Overlay {

    /** Hides the tour. */
    void hide();

    /** The tour will be closed. */
    void dismiss();

    /** The tour can be hidden/shown. */
    void setHidden(boolean hidden);
}
