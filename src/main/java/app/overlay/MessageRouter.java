package app.overlay;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs one walkthrough step: picks the step's renderer by its type (PromotionUtils.createStepHandler),
 * renders it after the renderer's start delay and passes what the renderer reports to its listener
 * (the WalkthroughPlayer, or a wait step's ExpressionStepCallback). A renderer that has not found
 * its element yet, or whose wait condition does not hold yet, is asked again after its interval
 * until the step is replaced or stopped.
 */
public class MessageRouter {

    /** Receives the results of the step being run. */
    public interface ControllerListener {
        void onStepUpdated(Trackable target);

        void onCancel();

        void onFinished(boolean paused);

        TourStep getNextStep();

        void notifyListenersStepChanged();

        void onAnswer(Trackable target);

        void refreshCurrentStep();
    }

    /** What a renderer reports to and asks of the runner. */
    public interface StepCallback {
        TourStep currentStep();

        String currentScreen();

        void onElementFound(ViewElement element);

        void onElementNotFound();

        void onComplete(Trackable result);

        void onFailure();

        void deliver(Trackable answer);
    }

    /** Completion of steps that show nothing themselves (popup, pending, wait, connected). */
    public interface StepCompletionCallback {
        /** Not done yet: ask the renderer again after its interval. */
        void complete();

        /** Done, with an optional result. */
        void complete(Trackable result);

        /** The wait is over: go on. */
        void proceed(Trackable result);
    }

    public final ControllerListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TourStep step;
    public StepRenderer renderer;
    public final StepRequest request = new StepRequest();

    public MessageRouter(ControllerListener listener) {
        this.listener = listener;
    }

    public void setStep(TourStep step) {
        start(step);
    }

    public void start(final TourStep step) {
        this.step = step;
        if (step == null) {
            renderer = null;
            return;
        }
        renderer = PromotionUtils.createStepHandler(step.stepType);
        listener.notifyListenersStepChanged();
        schedule(step, renderer.getStartIndex());
    }

    public final void schedule(final TourStep target, int delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A step that was replaced or stopped meanwhile is not rendered any more.
                if (step == target && renderer != null) {
                    try {
                        renderer.render(target, request);
                    } catch (Exception e) {
                        Logger.log(6, "failed to render step: " + e.getMessage());
                    }
                }
            }
        }, Math.max(delay, 0));
    }

    public final void retry() {
        if (step != null && renderer != null) {
            schedule(step, Math.max(renderer.getEndIndex(), 100));
        }
    }

    /** The callback each render of this runner's step reports to. */
    public class StepRequest implements StepCallback, StepCompletionCallback {
        @Override
        public TourStep currentStep() {
            return listener.getNextStep();
        }

        @Override
        public String currentScreen() {
            return AppContext.getInstance().getCurrentView();
        }

        @Override
        public void onElementFound(ViewElement element) {
            listener.onStepUpdated(element);
        }

        @Override
        public void onElementNotFound() {
            retry();
        }

        @Override
        public void onComplete(Trackable result) {
            listener.onStepUpdated(result);
        }

        @Override
        public void onFailure() {
            listener.onCancel();
        }

        @Override
        public void deliver(Trackable answer) {
            listener.onAnswer(answer);
        }

        @Override
        public void complete() {
            retry();
        }

        @Override
        public void complete(Trackable result) {
            listener.onStepUpdated(result);
        }

        @Override
        public void proceed(Trackable result) {
            listener.onStepUpdated(result);
        }
    }
}
