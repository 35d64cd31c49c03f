/*
 * Callbacks that mark a step's start, its cancellation and its finish.
 */
package app.overlay;

public interface StepListener {
    void onStart();

    void onCancel();

    void onFinish();
}
