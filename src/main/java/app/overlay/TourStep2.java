package app.overlay;

/**
 * TourStep2 represents screen element that is used as a part of registry
 */

public class TourStep2 extends ScreenElement {
    public PromotionData stepConfig;

    /**
     * Only stepConfig is set here. elementId, which TourRegistry.findByName matches on, is left to
     * the caller.
     */
    public TourStep2(PromotionData packet) {
        this.stepConfig = packet;
    }
}
