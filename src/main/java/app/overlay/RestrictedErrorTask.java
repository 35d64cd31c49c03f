/*
 * Main-thread task that shows the restricted-change error dialog for the callback's
 * PromotionEditDialog.
 */
package app.overlay;

public class RestrictedErrorTask implements Runnable {
    public final CaptureCallback callback;

    public RestrictedErrorTask(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PromotionEditDialog.showRestrictedErrorDialog(callback.dialog);
    }
}
