/*
 * Uploads every screenshot the dialog holds as an element image, then switches the overlay to the
 * message bubble. Each map key is both the last path segment under screenshotBase/element/ and the
 * upload's id, so PromotionEditDialog.upload must have set screenshotBase first.
 */
package app.overlay;

public class ElementSaveTask implements Runnable {
    public final CaptureCallback callback;

    public ElementSaveTask(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // upload the element's images
        if (callback.dialog.screenshots != null && !callback.dialog.screenshots.isEmpty()) {
            for (String item : callback.dialog.screenshots.keySet()) {
                // Without a host renderer there is no session id or token, so that image is
                // skipped and the loop goes on.
                if (callback.dialog.host != null
                        && callback.dialog.host.renderer != null) {
                    callback.client.uploadBitmap(
                            callback.dialog.screenshotBase + "/element/" + item,
                            callback.dialog.screenshots.get(item),
                            item,
                            callback.dialog.host.renderer.getSessionId(),
                            callback.dialog.host.renderer.token
                    );
                }
            }
        }
        callback.dialog.setDisplayCallback(new MessageBubbleStep());
    }
}
