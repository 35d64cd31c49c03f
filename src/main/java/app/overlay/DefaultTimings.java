/*
 * Step renderer with start index 40 and end index 500 that draws nothing and completes at once;
 * the callback must be a StepCompletionCallback or the cast throws.
 */
package app.overlay;

public class DefaultTimings implements StepRenderer {
    @Override
    public int getStartIndex() {
        return 40;
    }

    @Override
    public int getEndIndex() {
        return 500;
    }

    @Override
    public void render(TourStep step, MessageRouter.StepCallback callback) {
        ((MessageRouter.StepCompletionCallback) callback).complete(null);
    }
}
