/*
 * Turns a web element lookup result into a new element description holding the web element, the
 * activity's class name and the current screen, then hands it to the listener. When the result,
 * its content or its web element is missing, onFound returns without notifying the listener at
 * all.
 */
package app.overlay;

import android.app.Activity;

public class PromoActivityListener implements WebViewBridge.ElementCallback {
    public final Activity activity;
    public final Utils.ElementListener callback;

    public PromoActivityListener(final Activity activity, final Utils.ElementListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFound(final PromotionData actionData) {
        if (actionData == null) {
            return;
        }

        final WMElementDescription content = actionData.content;
        if (content == null) {
            return;
        }

        final ElementData elemDescPM = content.webElemDesc;
        if (elemDescPM == null) {
            return;
        }

        final WMElementDescription element = new WMElementDescription();
        element.webElemDesc = elemDescPM;
        if (activity != null) {
            element.activityName = Utils.getClassName(activity.getClass());
        }
        // The screen is read when the callback runs, not when the listener was created.
        element.screen = AppContext.getInstance().getCurrentView();
        if (callback != null) {
            callback.onElementFound(element);
        }
    }

    @Override
    public void onNotFound() {
        if (callback != null) {
            callback.onElementNotFound();
        }
    }

}
