package app.overlay;

/**
 * Holds a PowerModeMenu2 as a marker listener and adds no behaviour of its own.
 */
public class StepWrapper implements PromotionClient.MarkerListener {

    public final PowerModeMenu2 step;

    public StepWrapper(PowerModeMenu2 step) {
        this.step = step;
    }

}
