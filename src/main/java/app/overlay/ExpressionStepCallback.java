package app.overlay;

/**
 * Listener of the runner a wait step starts for NEXT_STEP_VISIBLE / STEP_ELEMENT_VISIBLE(id): when
 * that step's element is found, the wait step's condition under key becomes true.
 */
public class ExpressionStepCallback implements MessageRouter.ControllerListener {

    public final StepWaitHandler handler;
    public final String key;

    public ExpressionStepCallback(StepWaitHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public void onStepUpdated(Trackable target) {
        if (target != null) {
            handler.evalState.put(key, true);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinished(boolean paused) {
    }

    @Override
    public TourStep getNextStep() {
        return null;
    }

    @Override
    public void notifyListenersStepChanged() {
    }

    @Override
    public void onAnswer(Trackable target) {
    }

    @Override
    public void refreshCurrentStep() {
    }
}
