package app.overlay;

/**
 * CapturedElement represents screen element that is used as a part of registry
 */

public class CapturedElement extends ScreenElement {
    public PromotionData stepConfig;

    /**
     * Only stepConfig is set here. elementId, which TourRegistry.findByName matches on, is left to
     * the caller.
     */
    public CapturedElement(PromotionData packet) {
        this.stepConfig = packet;
    }
}
