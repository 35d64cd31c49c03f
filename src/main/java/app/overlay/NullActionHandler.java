/*
 * Step renderer that draws nothing. Both indices are 0, and render completes the callback with
 * null, which must be a StepCompletionCallback.
 */
package app.overlay;

public class NullActionHandler implements StepRenderer {
    @Override
    public int getStartIndex() { return 0; }

    @Override
    public int getEndIndex() { return 0; }

    @Override
    public void render(TourStep tutorial, MessageRouter.StepCallback callback) {
        ((MessageRouter.StepCompletionCallback) callback).complete(null);
    }
}
