package app.overlay;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A self contained class for tracking a touched view
 * and its view hierarchy
 */
public class ElementTracker {


    public interface ElementListener {
    }

    public interface CompletionCallback {
    }

    /** The completion of a web element capture: it carries the tracker that the page's answer goes back to. */
    public static class CaptureCallback implements CompletionCallback {
        public final ElementTracker tracker;

        public CaptureCallback(ElementTracker tracker) {
            this.tracker = tracker;
        }
    }

    /**
     * View to resolve ElementData from
     */
    public WeakReference<View> viewRef;
    /**
     * Index of the element being captured, also the number
     * of parent levels to climb from the view
     */
    public int depth;
    /**
     * Index of first non-contiguous view
     * in the tracked view hierarchy
     */
    public int cutoffIndex = -1;
    /**
     * Element array describing the current element hierarchy
     */
    public List<ElementData> elements;
    /**
     * A description paired with the last tracked element
     */
    public WMElementDescription currentRecord;
    /**
     * Listener that draws the highlights and is told when capturing ends
     */
    public ElementListener callback;

    /**
     * The listener must be an ElementHighlighter, because resolveView and captureNext cast
     * callback to it.
     */
    public ElementTracker(ElementListener listener) {
        this.callback = listener;
        this.elements = new ArrayList<>();
    }

    /**
     * Returns the root view of the currently retained tracker hierarchy
     */
    public View getView() {
        // Resolves without drawing a highlight.
        return resolveView(false);
    }

    /**
     * Find the parent element of the tracked view
     */
    public final View resolveView(boolean highlight) {
        // get the initial view
        View targetView = viewRef != null ? viewRef.get() : null;

        // A WebView or missing view is returned as is. No levels are climbed and cutoffIndex stays
        // unchanged.
        if (targetView != null && !(targetView instanceof WebView)) {

            try {
                // iterate over depth until
                // we've reached the target parent
                for (int i = 0; i < depth; ++i) {
                    // if we can't retrieve a parent
                    // then abort immediately
                    if (targetView == null || targetView.getParent() == null) {
                        // The chain ends before depth levels, so null is returned and cutoffIndex
                        // is left alone.
                        return null;
                    }
                    targetView = (View) targetView.getParent();
                }
            } catch (Exception e) {
                Logger.log(6, e.getMessage());
            }

            // if we broke the rules then clean up the hierarchy
            boolean valid = targetView.getParent() != null &&
                    targetView.getParent() instanceof View;

            // A target whose parent is not a View is the top of the hierarchy. Captures at this
            // depth and deeper stop keeping their view.
            if (!valid) {
                // we'll discard all results
                // from this point on
                cutoffIndex = depth;
            }
        }
        if (highlight) {
            ((PreciseCaptureOverlay) callback).drawHighlight(new WeakReference<>(targetView), null, true);
        }
        return targetView;
    }


    /**
     * keepView false moves cutoffIndex to the current depth. Every later capture at that depth or
     * deeper then also gets keepView false.
     */
    public void startCapture(final ElementData element, final boolean keepView) {
        // get hold of the activity name for error reporting
        // and logging purposes
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();

        // set up an in memory record describing
        // the element we're currently tracking
        currentRecord = new WMElementDescription();
        currentRecord.webElemDesc = element;
        if (activity != null) {
            currentRecord.activityName = activity.getClass().getCanonicalName();
        }
        currentRecord.screen = AppContext.getInstance().getCurrentView();

        // transform the current view to an aggregate
        if (!keepView) {
            cutoffIndex = depth;
        }
    }

    /**
     * depth is never advanced here; the caller must move it between calls.
     */
    public final void captureNext() {
        // check if our views where recycled
        // in this case, just give up capturing
        if (viewRef != null && viewRef.get() == null) {
            // A collected view ends capturing silently, without finishCapture.
            return;
        }
        // check if we have finished traversing the hierarchy
        // if true, ask the web view for the parent element description
        if (depth >= elements.size()) {
            // Every native element has been captured. The web view is asked for the parent
            // description, or capturing finishes when the bridge is not loaded.
            final WebViewBridge bridge = WebViewBridge.INSTANCE;
            CompletionCallback completion = new CaptureCallback(this);
            if (!bridge.pageLoaded) {
                ((PreciseCaptureOverlay) callback).clearHighlight();
            } else {
                try {
                    bridge.evaluateScript("parentElementDescriptionForLastCapturedElement", null,
                            new TouchDescriptionCallback(bridge, completion));
                } catch (Exception e) {
                    Logger.log(6, e.toString());
                }
            }
        } else {
            final ElementData element = elements.get(depth);
            // execute callback with capture continuation
            startCapture(element, cutoffIndex == -1 || depth < cutoffIndex);

            // highlight the frame of the element
            ((PreciseCaptureOverlay) callback).drawHighlight(new WeakReference<>(null), element.frame, true);
        }
    }

}
