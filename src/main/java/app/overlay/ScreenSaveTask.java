/*
 * Runs one second after ElementSaveTask on an element recapture and hands control to an
 * ElementHighlighter over the captured source, if there is one.
 */
package app.overlay;

public class ScreenSaveTask implements Runnable {
    public final CaptureCallback callback;

    public ScreenSaveTask(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.dialog.source != null) {
            callback.dialog.replaceController(new ElementHighlighter(
                    callback.dialog.host, callback.dialog.source
            ));
        }
    }
}
