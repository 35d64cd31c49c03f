/*
 * Renders a TourStep with a callback and reports its start and end indices.
 */
package app.overlay;

public interface StepRenderer {
    void render(TourStep step, MessageRouter.StepCallback callback);
    int getStartIndex();
    int getEndIndex();
}
