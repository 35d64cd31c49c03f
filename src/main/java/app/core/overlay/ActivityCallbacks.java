package app.core.overlay;

/**
 * Callbacks of the power-mode promotions activity.
 */
public class ActivityCallbacks {

    /** Marks a listener of the promotions activity's filter drawer; it declares no methods. */
    public interface Callback {
    }
}
