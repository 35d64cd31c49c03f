/*
 * A step renderer over the empty index range 0 to 0 that draws nothing and completes the step at
 * once with a null result.
 */
package app.overlay;

public class EmptyCaptureCallback implements StepRenderer {
    @Override
    public int getStartIndex(){
        return 0;
    }
    @Override
    public int getEndIndex(){
        return 0;
    }
    @Override
    public void render(TourStep tourStep, MessageRouter.StepCallback stepCallback){
        // Any callback that is not a StepCompletionCallback makes this cast throw
        // ClassCastException.
        MessageRouter.StepCompletionCallback stepCompCallback = (MessageRouter.StepCompletionCallback) stepCallback;
        stepCompCallback.complete(null);
    }
}
