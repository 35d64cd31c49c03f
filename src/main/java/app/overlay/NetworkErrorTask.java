/*
 * Main-thread task that shows the network-error dialog, with retry and cancel, for the callback's
 * dialog.
 */
package app.overlay;

public class NetworkErrorTask implements Runnable {
    public final CaptureCallback callback;

    public NetworkErrorTask(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PromotionEditDialog.showNetworkErrorDialog(callback.dialog);
    }
}
