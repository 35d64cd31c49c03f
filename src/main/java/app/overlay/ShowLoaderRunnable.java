package app.overlay;

/**
 * Posted to the main thread while a campaign refresh loads: shows the main bubble's loader.
 */
public class ShowLoaderRunnable implements Runnable {

    public final PromotionsScreen screen;

    public ShowLoaderRunnable(PromotionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.setDisplayCallback(new BubbleVisibilityState());
    }
}
