/*
 * Runnable that shows a "Failed to start Simulate" message dialog for the owner's step.
 */
package app.overlay;

public class SimulateStartTask implements Runnable {

    public final StepWrapper owner;

    public SimulateStartTask(StepWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PowerModeMenuController.showMessageDialog(owner.step, "Failed to start Simulate");
    }

}
