/*
 * Records the elements a user touches while capturing and hands them back as steps. onDismissed
 * starts listening for view touches and activity broadcasts, and onOverlayReset undoes that. A
 * native view touch is recorded at once. A WebView touch only switches the web bridge into click
 * capture, and the element arrives later through onElementClicked2. Each recorded element is
 * appended to mappedViews with an optional screenshot keyed by its 1-based position, and onFinish
 * passes both to callbacks.onStepsReady. showOverlay draws a spotlight over a chosen target, and
 * its bounds decide which touches pass through.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.landalia.mobile.ontrack3.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import app.helpers.CommonHelpers;
import app.jsbridge.WebBridge;

public class ViewCaptureMapper extends CaptureOverlayController implements ViewsMapperTouchManager.ViewTouchListener, WebBridge.ElementClickListener, View.OnTouchListener {

    /**
     * Steps in capture order. A step's screenshot key is the list size right after the step is
     * added, so the first step is keyed "1".
     */
    public final ArrayList<QuantityItemDetailsSection> mappedViews = new ArrayList<>();
    /**
     * A view tag that, when true, makes a touch call showHighlight instead of recording the view.
     */
    public final int onTouchTagId = R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog;
    public final HashMap<String, byte[]> screenshots;
    /**
     * The activity that was current at construction, held weakly. Lookups fall back to the current
     * activity once it is gone.
     */
    public WeakReference<Activity> activityRef;
    public RelativeLayout overlayLayout2;
    /**
     * The spotlight shape of the current overlay. Its bounds decide which touches close the
     * overlay.
     */
    public SpotlightShape overlayTouchInfo;

    /**
     * The parent that overlayLayout2 was added to, held weakly. Removal is skipped once the parent
     * has been collected.
     */
    public WeakReference<ViewGroup> overlayParent;



    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {
        // The overlays are removed before the steps are reported.
        if (this.overlayParent != null && this.overlayParent.get() != null && this.overlayLayout2 != null) {
            this.overlayParent.get().removeView(this.overlayLayout2);
        }
        removeOverlay();
        // The owning controller clears callbacks on unregister, so a finish after that reports
        // nothing.
        if (this.callbacks != null)
            this.callbacks.onStepsReady(this.mappedViews, this.screenshots);
    }

    public WeakReference<WebView> webViewRef = null;

    /**
     * Called by the web bridge with the element tapped in the remembered WebView. The element is
     * recorded without showing an overlay. Click capture is then switched off, so one web click is
     * taken per WebView touch.
     */
    @Override
    public void onElementClicked2(ElementData js) {
        if (this.webViewRef != null && this.webViewRef.get() != null) {
            WMElementDescription record = new WMElementDescription();
            record.webElemDesc = js;

            if (activityRef.get() != null) {
                record.activityName = activityRef.get().getClass().getCanonicalName();
            }
            record.screen = AppContext.getInstance().getCurrentView();
            this.handleHybridStep(record, this.webViewRef.get(), false);

        }

        // This runs even when the WebView is gone, so click capture is turned off after any
        // delivered click.
        this.unregisterTouchListener();
    }

    @Override
    public boolean onViewTouch(View view, int eventX, int eventY, boolean b) {

        // A view tagged as on a dialog is only highlighted. Nothing is recorded, and the touch is
        // reported as handled.
        if (view.getTag(onTouchTagId) != null && (boolean) view.getTag(onTouchTagId))
        {
            this.showHighlight(eventX, eventY, view, true);

            return true;
        }

        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();

        if (currentActivity == null) {
            Logger.log(Log.WARN, "onMappedViewTouch() current activity returned null.");
            return false;
        }

        // check if webview
        if (view instanceof WebView) {
            // A WebView touch records nothing yet. The mapper registers as a click listener once,
            // with the contains check preventing duplicates, and turns on click capture, so the
            // tapped element arrives later through onElementClicked2.
            this.webViewRef = new WeakReference<>((WebView) view);
            WebViewBridge instance = WebViewBridge.INSTANCE;
            WebBridge tracker = instance.tracker;
            if (tracker != null) {
                if (!tracker.elementClickListeners.contains(this)) {
                    tracker.elementClickListeners.add(this);
                }
            }

            instance.setCaptureClicks(true);
            return false;
        } else {
            // Clearing this makes onElementClicked2 record nothing for a web click that arrives
            // after a native touch.
            this.webViewRef = null;
        }


        try {

            QuantityItemDetailsSection mappedView = new QuantityItemDetailsSection(view, currentActivity);
            this.mappedViews.add(mappedView);

            RectF rect = Utils.getScreenRect(view);
            // The key is taken before posting, so the screenshot is filed under this step's
            // position even if more steps are added before it runs.
            String key = Integer.toString(this.mappedViews.size());
            CampaignConfig campaignConfig = ActivityLifecycleTracker.getInstance().settings;
            if (campaignConfig != null && !campaignConfig.screenshotMode.equals("off")) {
                // The screenshot is taken later on the main thread. A failure there is only
                // logged, and the step is left without a screenshot.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ViewCaptureMapper.this.screenshots.put(key, PromotionUtils.takeScreenshot(rect));
                        } catch (Exception e) {
                            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to take a screenshot ")));
                        }
                    }
                });
            }

            // With removeBlockers false this call only reports the highlight, because the view was
            // already added above.
            this.captureElement(view, false);

        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("message: ")));

        }
        return false;
    }


    /**
     * Undoes onDismissed. It stops the broadcasts, removes both overlays, turns web click capture
     * off and stops receiving view touches.
     */
    @Override
    public void onOverlayReset() {
        BroadcastHub.instance.unregister(this);
        if (this.overlayParent != null && this.overlayParent.get() != null && this.overlayLayout2 != null) {
            this.overlayParent.get().removeView(this.overlayLayout2);
        }

        this.removeOverlay();
        this.unregisterTouchListener();
        ViewsMapperTouchManager.getInstance().removeListener(this);
    }

    /**
     * Switches the bridge's click capture off and removes this listener. If the listener is not
     * registered, only the switch-off has any effect.
     */
    public final void unregisterTouchListener() {

        WebViewBridge instance = WebViewBridge.INSTANCE;
        instance.setCaptureClicks(false);
        WebBridge tracker1 = instance.tracker;
        if(tracker1 != null) {
            tracker1.elementClickListeners.remove(this);
        }

    }

    @Override
    public void onDismissed() {
        // Starts capture by listening for activity resume and pause broadcasts and for view
        // touches from the touch manager.
        BroadcastHub.instance.register(this, "walkme.sdk.ACTIVITY_RESUMED", "walkme.sdk.ACTIVITY_PAUSED");


        ViewsMapperTouchManager.getInstance().addListener(this);
    }

    @Override
    public void onTargetTapped(int xrel, int yrel, View view) {
        // Records the tapped view and reports its highlight.
        captureElement(view, true);
    }

    @Override
    public void updateTarget(View view, WMElementDescription currentRecord, int xrel, int yrel, boolean showBubble) {
        // A WebView target is recorded from the record's web element and spotlighted at that
        // element's frame. Any other view is recorded and spotlighted as a whole.
        if (view instanceof WebView) {
            handleHybridStep(currentRecord, (WebView) view, true);
        } else {

            Logger.log(Log.WARN, "onMappedViewTouch() current activity returned null.");

            captureElement(view, true);
            showOverlay(view, null);
        }
    }

    /**
     * Records a web element of the given WebView as a step and, when dismiss is true, spotlights
     * its frame. A null record does nothing. Without an element description or an activity,
     * nothing is recorded, but onHighlight is still reported.
     */
    public final void handleHybridStep(WMElementDescription record, WebView webView, boolean dismiss) {
        if (record == null)
            return;

        try {
            Activity activity;

            // The WebView's own context is used when it is an Activity. Otherwise the current
            // activity is used.
            if (webView.getContext() instanceof Activity && webView.getContext() != null)
                activity = (Activity) webView.getContext();
            else
                activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();

            ElementData webElemDesc = record.webElemDesc;
            if (webElemDesc != null && activity != null) {
                QuantityItemDetailsSection mappedWebView = new QuantityItemDetailsSection(webView, activity, webElemDesc, webElemDesc.type == null ? "" : webElemDesc.type, webElemDesc.label);

                this.mappedViews.add(mappedWebView);
                CampaignConfig campaignConfig = ActivityLifecycleTracker.getInstance().settings;
                if (campaignConfig != null && !campaignConfig.screenshotMode.equals("off")) {
                    // Unlike native touches, this screenshot is taken at once on the calling
                    // thread.
                    this.screenshots.put(Integer.toString(this.mappedViews.size()), PromotionUtils.takeScreenshot(webElemDesc.frame));
                }

                if (dismiss) {
                    this.showOverlay(webView, webElemDesc.frame);
                }
            }

            if (this.callbacks != null) {
                this.callbacks.onHighlight(record, webView);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Can't handle new hybrid step: ")));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void showOverlay(View view, RectF bounds) {

        // Turning click capture off means a WebView under the spotlight stops delivering elements
        // to onElementClicked2.
        this.unregisterTouchListener();
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        // Without explicit bounds the spotlight covers the whole view. Web elements pass their
        // frame instead.
        this.overlayTouchInfo = bounds == null ? new SpotlightShape(activity, view) : new SpotlightShape(activity, view, bounds);
        SpotlightDrawable drawable = new SpotlightDrawable(this.overlayTouchInfo);


        overlayLayout2 = new RelativeLayout(activity);
        overlayLayout2.setTag("WALKME_VIEW");
        // The overlay parent is chosen here. The fallbacks below only affect sizing, because the
        // layout is added to overlayParent alone.
        this.overlayParent = new WeakReference<>(this.createOverlayParent());
        RelativeLayout modalLayout = overlayLayout2;
        Activity activity1;
        if (activityRef.get() != null) {
            activity1 = activityRef.get();
        } else {
            activity1 = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        }
        View frontRootView = Utils.getFrontRootView();
        boolean hasActionBar = PromotionUtils.hasActionBar(activity1);

        ViewGroup parentView;

        if (this.overlayParent != null && this.overlayParent.get() != null) {
            parentView = this.overlayParent.get();

        } else {
            parentView = this.createOverlayParent();
        }

        if (parentView == null) {
            parentView = (ViewGroup) frontRootView;
        }

        Point displaySize = Utils.getUsableSize(parentView);

        int actionBar = 0;
        if (hasActionBar) {
            actionBar = Utils.getStatusBarOffset(activity1);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(displaySize.x, displaySize.y);
        // With an action bar, the overlay is shifted by the status bar offset. On a FrameLayout
        // parent at API 23 or lower the height grows by the offset instead. For example, a usable
        // 1080x1920 with an offset of 63 gives 1080x1983 there, and a 63-pixel top margin in other
        // cases.
        if (parentView instanceof FrameLayout && Build.VERSION.SDK_INT <= 23) {
            layoutParams = new RelativeLayout.LayoutParams(displaySize.x, displaySize.y + actionBar);
        } else {
            layoutParams.topMargin = actionBar;
        }

        modalLayout.setLayoutParams(layoutParams);
        Utils.setBackgroundSafely(modalLayout, drawable);

        // A touch inside the spotlight removes the overlay, reports onHide, tells the touch
        // manager to ignore the event and returns false, so the overlay does not consume it.
        // Touches outside the spotlight return true and are held by the overlay.
        modalLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                boolean consume = false;

                if (ViewCaptureMapper.this.overlayTouchInfo != null) {
                    if (ViewCaptureMapper.this.overlayTouchInfo.bounds.contains(event.getX(), event.getY())) {
                        if (ViewCaptureMapper.this.overlayParent != null && ViewCaptureMapper.this.overlayParent.get() != null) {
                            ViewCaptureMapper.this.overlayParent.get().removeView(ViewCaptureMapper.this.overlayLayout2);
                        }
                        if (ViewCaptureMapper.this.callbacks != null) {
                            ViewCaptureMapper.this.callbacks.onHide();
                        }

                        ViewsMapperTouchManager.getInstance().ignoreEvent(event);

                        consume = true;
                    }
                }

                return !consume;
            }
        });

        // If the parent has been collected, the overlay is built but never added.
        if (this.overlayParent.get() != null) {
            this.overlayParent.get().addView(overlayLayout2);

        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Resolves the activity first and returns without reporting if there is none. Only when
     * removeBlockers is true does it record the view and take a screenshot at once. It then
     * reports onHighlight with no record.
     */
    public final void captureElement(View view, boolean removeBlockers) {
        Activity currentActivity;
        if (activityRef.get() != null) {
            currentActivity = activityRef.get();
        } else {
            currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        }
        if (currentActivity == null) {
            return;
        }
        try {
            if (removeBlockers) {
                QuantityItemDetailsSection mappedView = new QuantityItemDetailsSection(view, currentActivity);

                this.mappedViews.add(mappedView);

                CampaignConfig campaignConfig = ActivityLifecycleTracker.getInstance().settings;
                if (campaignConfig != null && !campaignConfig.screenshotMode.equals("off")) {
                    this.screenshots.put(Integer.toString(this.mappedViews.size()), PromotionUtils.takeScreenshot(Utils.getScreenRect(view)));
                }
            }

            if (this.callbacks != null) {
                this.callbacks.onHighlight(null, view);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR,
                    "handleCaptureElement#onMappedViewTouch() json exception while trying to parse ViewToJson. error: %s",
                    e.getMessage());
        }
    }

    /**
     * Removes the inherited dim and overlay layouts if they are still attached. Calling it again
     * does nothing.
     */
    public void removeOverlay() {

        if (this.dimLayout != null && this.dimLayout.getParent() != null) {
            ((ViewGroup) this.dimLayout.getParent()).removeView(this.dimLayout);
        }

        if (this.parentGroup != null && this.overlayLayout != null && this.overlayLayout.getParent() != null) {
            this.parentGroup.removeView(this.overlayLayout);
        }
    }

    /**
     * Returns the front root view when the activity has an action bar, and the content view found
     * under the root otherwise. Returns null when there is no activity or root view, or when the
     * root is not a ViewGroup.
     */
    public final ViewGroup createOverlayParent() {
        ViewGroup parentView = null;

        try {
            View rootView = Utils.getFrontRootView();
            Activity activity2;

            if (activityRef.get() != null) {
                activity2 = activityRef.get();
            } else {
                activity2 = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            }
            if (activity2 == null) {
                return parentView;
            }
            boolean hasActionBar = PromotionUtils.hasActionBar(activity2);
            if (rootView == null) {
                return parentView;
            }
            parentView = (ViewGroup) rootView;

            if (!hasActionBar) {
                parentView = rootView.findViewById(android.R.id.content);
            }
        } catch (Exception ignored) {
        }

        return parentView;
    }

    public ViewCaptureMapper(Callbacks callbacks) {
        super(callbacks);
        // Keeps the activity that is current at construction for later lookups.
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        activityRef = new WeakReference<>(currentActivity);
        this.screenshots = new HashMap<>();
    }

}
