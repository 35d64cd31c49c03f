/*
 * Handles taps while the element-capture overlay is active, turning a touched view into an element
 * description for the host callbacks. Touch listening follows the overlay's lifecycle. Dismissing
 * the overlay registers for activity resume and pause broadcasts and for mapped-view touches, and
 * finishing or resetting it removes both registrations. A tap on a view tagged true under touchTag
 * only redraws the highlight. Any other tap goes through captureElementDescription, which
 * describes web content through the web view bridge and native views directly, then asks the
 * callbacks to hide the overlay.
 */
package app.overlay;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

public class ElementCaptureHandler extends CaptureOverlayController implements ViewsMapperTouchManager.ViewTouchListener {

    public ElementCaptureHandler(Callbacks callbacks) {
        super(callbacks);
    }

    @Override
    public void onStart() {
    }

    @Override
    public boolean onViewTouch(View view, int x, int y, boolean isAcceptedClick) {
        try {
            if (view.getTag(touchTag) != null && (Boolean) view.getTag(touchTag)) {
                showHighlight(x, y, view, false);
                return true;
            } else {
                captureElementDescription(x, y, view);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "handleCaptureElement#onMappedViewTouch() exception while trying to create element. error: %s", e.getMessage());
        }
        return true;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
        onOverlayReset();
    }


    @Override
    public void updateTarget(View target, WMElementDescription elementDescription, int x, int y, boolean isAcceptedClick) {
    }

    @Override
    public void onDismissed() {
        BroadcastHub.instance.register(this, "walkme.sdk.ACTIVITY_RESUMED", "walkme.sdk.ACTIVITY_PAUSED");
        ViewsMapperTouchManager.getInstance().addListener(this);
    }

    @Override
    public void onOverlayReset() {
        BroadcastHub.instance.unregister(this);
        ViewsMapperTouchManager.getInstance().removeListener(this);
    }

    @Override
    public void onTargetTapped(final int x, final int y, final View view) {
        captureElementDescription(x, y, view);
    }

    /**
     * Callbacks may be null, and each use of them is guarded. For a WebView the listener is handed
     * to the bridge wrapped with the current activity, so it may fire after onHide. For a native
     * view, onHighlight runs before onHide, or not at all when no description is built. A null
     * description is ignored rather than treated as not found, so onReset can come only from the
     * bridge path.
     */
    public final void captureElementDescription(final int x, final int y, final View view) {
        try {
            final Utils.ElementListener listener = new Utils.ElementListener() {
                @Override
                public void onElementFound(WMElementDescription elementDescription) {
                    if (elementDescription == null) {
                        return;
                    }
                    try {
                        if (callbacks != null) {
                            callbacks.onHighlight(elementDescription, view);
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.toString());
                    }
                }

                @Override
                public void onElementNotFound() {
                   if (callbacks != null) {
                        callbacks.onReset();
                    }
                }

            };
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                Activity act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                WebViewBridge.INSTANCE.describeElementAt(x, y, new PromoActivityListener(act, listener));
            } else {
                // elements view was found just ask PromoViewHelper to create data from found view
                listener.onElementFound(Utils.createElementData(view, true));
            }
            // hide overlay
            if (callbacks != null) {
                callbacks.onHide();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Exception while trying to create element description. error: %s", e.getMessage());
        }
    }

}
