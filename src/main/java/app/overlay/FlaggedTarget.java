package app.overlay;

/**
 * Pairs a targeted tour step with its enabled flag.
 */
public class FlaggedTarget implements Trackable {

    //region Public Fields
    public boolean enabled;
    public TourStep target;
    //endregion

    //region Public Methods
    /**
     * C'Tor
     */
    public FlaggedTarget(TourStep target, boolean enabled){
        // Both values are stored as given, and target is not checked for null.
        this.enabled = enabled;
        this.target  = target;
    }
    //endregion
}
