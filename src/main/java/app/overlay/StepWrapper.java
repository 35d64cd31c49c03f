package app.overlay;

/**
 * Holds a PowerModeMenuController as a marker listener and adds no behaviour of its own.
 */
public class StepWrapper implements PromotionClient.MarkerListener {

    public final PowerModeMenuController step;

    public StepWrapper(PowerModeMenuController step) {
        this.step = step;
    }

}
