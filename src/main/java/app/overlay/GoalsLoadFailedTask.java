package app.overlay;

/**
 * Posted to the main thread when the goals for the simulate list could not be loaded: tells the
 * power-mode user so (a forbidden request is not reported).
 */
public class GoalsLoadFailedTask implements Runnable {

    public final StepWrapper wrapper;

    public GoalsLoadFailedTask(StepWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        PowerModeMenuController.showMessageDialog(wrapper.step, "Failed to get campaigns and goals list");
    }
}
