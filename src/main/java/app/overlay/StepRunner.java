/*
 * Runnable that calls scanViews on the stored ViewsMapperTouchManager each time it runs.
 */
package app.overlay;

public class StepRunner implements Runnable {
    public final ViewsMapperTouchManager target;
    public StepRunner(ViewsMapperTouchManager target) {
        this.target = target;
    }
    @Override
    public void run() {
        this.target.scanViews();
    }
}
