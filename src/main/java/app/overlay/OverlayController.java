/*
 * Builds and drives the floating overlay: a task on the main looper creates the root layout with
 * the draggable bubble, a tutorial badge, a result bubble, the progress tracker and the power-mode
 * view, then posts a ViewUpdateTask. One touch listener serves both the bubble and the tracker.
 * Short gestures become taps, routed to bubble callbacks or a tracker toggle, and longer ones
 * become drags. Configuration-change broadcasts reset drag offsets and recompute placement. The
 * bubbleMode flag, flipped by tracker taps, chooses where the tracker is laid out and whether
 * dragging it moves the bubble.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import app.helpers.CommonHelpers;

public class OverlayController implements BroadcastHub.EventListener, BubbleLayout.BubbleListener, PreciseCaptureOverlay.OverlayCallback, WalkthroughPowerModeView.WalkthroughListener, View.OnTouchListener {

    /**
     * Set once a drag passes 50 pixels from the touch-down point, then read and cleared on
     * ACTION_UP so a drag never counts as a tap.
     */
    public AtomicBoolean moved = new AtomicBoolean(false);
    public WalkthroughPowerModeView overlayView;
    public BubbleLayout bubbleLayout;
    public ProgressTrackerView progressTrackerView;
    /**
     * Raw screen point of the last ACTION_DOWN; with startX, startY and trackerStartY it forms the
     * base that MOVE offsets are added to.
     */
    public float downX;
    public float downY;
    public int startX;
    public int startY;
    public int trackerStartY;

    public PreciseCaptureOverlay resultBubble;
    public RelativeLayout rootLayout;
    /**
     * Receives hide, dismiss and setHidden from bubble taps; while null, taps on the bubble do
     * nothing.
     */
    public Overlay bubbleClickListener = null;
    public PromotionCallback preciseCaptureListener = null;
    public ElementEventListener statusListener = null;
    public LabelBadgeView tutorialView;
    /**
     * TRUE lays the tracker out under the status bar and ignores drags on it; FALSE lays it out
     * below the bubble and makes drags of either view move both.
     */
    public Boolean bubbleMode = Boolean.TRUE;
    /** The power-mode view being edited, while one is. */
    public View activeView;

    public OverlayController() {
        // Until this posted task runs, every view field is null, which is why the methods below
        // null-check them.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // Here we need a valid context in order to display the overlay
                Application ctx = WalkMeSdk.getApplication();
                // With no application, nothing is built and the view fields stay null.
                if (null == ctx) {
                    return;
                }

                bubbleLayout = new BubbleLayout(ctx, OverlayController.this);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

                rootLayout = new RelativeLayout(ctx);
                rootLayout.setLayoutParams(params);
                rootLayout.addView(bubbleLayout);
                rootLayout.setTag("WALKME_VIEW");
                bubbleLayout.setOnTouchListener(OverlayController.this);
                // Z values stack the overlay: tracker 2, root and tutorial badge 3, power-mode
                // view 5.
                rootLayout.setTranslationZ(3);

                // Prepare tutorial view
                params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                params.topMargin = Utils.getStatusBarHeight(ctx);
                tutorialView = new LabelBadgeView(ctx);
                tutorialView.setTag("WALKME_VIEW");
                tutorialView.setLayoutParams(params);
                tutorialView.setTranslationZ(3);
                tutorialView.setVisibility(View.GONE);

                resultBubble = new PreciseCaptureOverlay(ctx, OverlayController.this);
                resultBubble.setTag("WALKME_VIEW");
                resultBubble.setVisibility(View.GONE);

                // Prepare progress tracker
                progressTrackerView = new ProgressTrackerView(ctx);
                progressTrackerView.setTag("WALKME_VIEW");

                // At this point bubbleMode is still TRUE, so the tracker's first margins follow
                // the status bar.
                updateProgressTrackerLayout();
                progressTrackerView.setOnTouchListener(OverlayController.this);
                progressTrackerView.setTranslationZ(2);

                // Prepare overlay
                params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

                overlayView = new WalkthroughPowerModeView(ctx, OverlayController.this);
                overlayView.setLayoutParams(params);
                overlayView.setTranslationZ(5);
                overlayView.setVisibility(View.GONE);

                // Posting again makes ViewUpdateTask run only after this task has returned and all
                // views exist.
                new Handler(Looper.getMainLooper()).post(new ViewUpdateTask(OverlayController.this));
            }
        });

        // Registration runs on the constructing thread, possibly before the views exist; onEvent
        // allows for that.
        BroadcastHub.instance.register(this, "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED");
    }

    /**
     * Gives the tracker a full-size FrameLayout param whose margins leave a thin band against the
     * real screen height. In bubble mode the band is 27dp (20dp + 7dp) under the status bar;
     * otherwise it is 20dp tall and starts 15dp below the bubble. Example at 1px per dp: a bubble
     * at y 300 with height 100 on a 2000px screen gives top 415 and bottom 2000-20-400-15 = 1565.
     */
    public final void updateProgressTrackerLayout() {
        try {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            if (bubbleMode) {
                Application ctx = WalkMeSdk.getApplication();
                if (null != ctx) {
                    int deltaY = progressTrackerView != null ? (int) progressTrackerView.getTranslationY() : 0;
                    int statusBarHeight = Utils.getStatusBarHeight(ctx);
                    int maxY = Utils.getRealScreenSize().y;
                    // Subtracting the current translation from the top and adding it to the bottom
                    // keeps the band drawn right under the status bar while the view is
                    // translated.
                    int marginTop = statusBarHeight - deltaY;
                    int marginBottom = maxY -
                            Utils.dpToPixels(20) -
                            statusBarHeight -
                            Utils.dpToPixels(7) +
                            deltaY;
                    params.topMargin = marginTop;
                    params.bottomMargin = marginBottom;
                }
            }
            else {
                int bubbleY = bubbleLayout != null ? (int) bubbleLayout.getY() : 0;
                int bubbleHeight = bubbleLayout != null ? bubbleLayout.getHeight() : 0;
                int bubbleBottom = bubbleY + bubbleHeight;
                int maxY = Utils.getRealScreenSize().y;
                int marginTop = bubbleBottom + Utils.dpToPixels(15);
                int marginBottom = maxY -
                        Utils.dpToPixels(20) -
                        bubbleBottom -
                        Utils.dpToPixels(15);
                params.topMargin = marginTop;
                params.bottomMargin = marginBottom;
            }

            if (null != progressTrackerView) {
                progressTrackerView.setLayoutParams(params);
            }
        }
        catch (Exception e) {
            // setLayoutParams is the last step, so any failure leaves the tracker's previous
            // params in place.
            StringBuilder sb = CommonHelpers.newBuilderWithString("handleWithProgressTrackerLayout failed ");
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, sb));
        }
    }

    /**
     * Re-centers the bubble on the visible area of the top view's first child when the bubble's
     * top-left corner lies outside it. Example: a visible rect of 0,0 to 1080,1920 and a 200x200
     * bubble move the bubble to x 440, y 860. Nothing happens without a current activity or a
     * child view.
     */
    public final void updatePowerModeLayout() {
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (null == activity) {
                return;
            }

            View groupView = Utils.getTopView(activity);
            if (null != bubbleLayout &&
                    groupView instanceof ViewGroup &&
                    ((ViewGroup) groupView).getChildCount() > 0) {
                View contentView = ((ViewGroup) groupView).getChildAt(0);
                int layoutArr[] = new int[2];
                bubbleLayout.getLocationOnScreen(layoutArr);
                Rect cachedRect = new Rect();
                contentView.getGlobalVisibleRect(cachedRect);
                // An empty visible rect gives no area to center on, so the bubble stays where it
                // is.
                if (cachedRect.width() > 0 && cachedRect.height() > 0) {
                    if (!cachedRect.contains(layoutArr[0], layoutArr[1])) {
                        bubbleLayout.setX(cachedRect.centerX() - bubbleLayout.getWidth()/2);
                        bubbleLayout.setY(cachedRect.centerY() - bubbleLayout.getHeight()/2);
                    }
                }
            }
        }
        catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to handleWithPowerModeLayout ")));
        }
    }

    /**
     * Handles only the configuration-changed key. Dragging uses setX and setY, which change
     * translation, so zeroing it puts the views back at their laid-out spot before the bubble is
     * re-centered. The tracker is reset only while it is visible.
     */
    @Override
    public void onEvent(String eventName, Bundle eventData) {
        Logger.log(3, "onBroadcastEvent() called with key: %s", eventName);
        try {
            if (eventName.equals("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED")) {
                if (null != bubbleLayout) {
                    bubbleLayout.setTranslationX(0);
                    bubbleLayout.setTranslationY(0);
                }

                updatePowerModeLayout();

                if (null != progressTrackerView &&
                        progressTrackerView.getVisibility() == View.VISIBLE) {
                    progressTrackerView.setTranslationY(0);
                    progressTrackerView.setTranslationX(0);
                    updateProgressTrackerLayout();
                }
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Failed to handle with broadcast event ")));
        }
    }

    /**
     * Returns true for every event, so each view keeps getting the rest of the gesture after
     * ACTION_DOWN.
     */
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                if (bubbleLayout != null) {
                    startX = (int) bubbleLayout.getX();
                    startY = (int) bubbleLayout.getY();
                }
                if (progressTrackerView != null) {
                    trackerStartY = (int) progressTrackerView.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // getAndSet both tells whether this gesture was a drag and clears the flag for the
                // next one.
                if (!moved.getAndSet(false)) {
                    if (v == progressTrackerView) {
                        handleWithProgressTrackerClick(event);
                    }
                    else {
                        // Checks the main bubble while it is enabled, then the secondary and
                        // navigate bubbles while they are visible, and stops at the first whose
                        // hit rect holds the touch. A navigate tap passes setHidden whether that
                        // view's state equals 2.
                        if (null != bubbleLayout && bubbleClickListener != null) {
                            Rect hitBox = new Rect();
                            if (!handleBubble(event, hitBox,
                                    bubbleLayout.getMainBubbleView(), true, bubbleClickListener::hide) &&
                                    !handleBubble(event, hitBox,
                                            bubbleLayout.getSecondaryBubbleView(), false, bubbleClickListener::dismiss)) {
                                handleBubble(event, hitBox,
                                        bubbleLayout.getNavigateBubbleView(), false,
                                        () -> {
                                            bubbleClickListener.setHidden(
                                                    bubbleLayout.getNavigateBubbleView().state == 2);
                                        });
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is 50 raw pixels on either axis. Smaller moves still shift the
                // views below, but the release still counts as a tap.
                if (Math.abs(event.getRawX() - downX) > 50 ||
                        Math.abs(event.getRawY() - downY) > 50) {
                    moved.set(true);
                }
                // The bubble follows the finger unless the tracker is dragged in bubble mode.
                // Example: down at raw y 500 with the bubble at y 300, then a move to 560 puts the
                // bubble at 360. Outside bubble mode the tracker follows vertically too.
                if (null != bubbleLayout && null != progressTrackerView &&
                        (v == progressTrackerView && !bubbleMode ||
                                v != progressTrackerView)) {
                    bubbleLayout.setX((int) (startX + (event.getRawX() - downX)));
                    bubbleLayout.setY((int) (startY + (event.getRawY() - downY)));
                    if (!bubbleMode) {
                        progressTrackerView.setY((int) (trackerStartY + (event.getRawY() - downY)));
                    }
                }
                break;
        }

        return true;
    }

    // The main bubble reacts while enabled, the other bubbles while visible
    private boolean handleBubble(MotionEvent event, Rect hitBox, View v, boolean requireEnabled, final Runnable callback) {
        // Overwrites the shared hitBox with v's hit rect; returning true lets the caller stop at
        // the first hit.
        v.getHitRect(hitBox);
        boolean active = requireEnabled ? v.isEnabled() : v.getVisibility() == View.VISIBLE;
        if (active && hitBox.contains((int) event.getX(), (int) event.getY())) {
            callback.run();
            return true;
        }
        return false;
    }

    /**
     * A tap inside the tracker's drawn box toggles between two forms. One has endPadding 0, is
     * docked and hides the first shadow; the other has endPadding 20dp, is undocked and shows the
     * first shadow. Each toggle also flips bubbleMode and moves the tracker between its two layout
     * bands.
     */
    private void handleWithProgressTrackerClick(MotionEvent event) {
        try {
            Rect hitBox = new Rect(progressTrackerView.getStartX(),
                    progressTrackerView.getStartY(),
                    progressTrackerView.getEndX(),
                    progressTrackerView.getEndY());
            if (progressTrackerView.getVisibility() == View.VISIBLE &&
                    hitBox.contains((int) event.getX(), (int) event.getY())) {
                // Clears any offset so only the new margins decide where the tracker sits.
                progressTrackerView.setTranslationY(0);
                // Toggle the tracker between its expanded and collapsed layout
                if (progressTrackerView.endPadding == 0) {
                    progressTrackerView.endPadding = Utils.dpToPixels(20);
                    progressTrackerView.docked = Boolean.FALSE;
                    progressTrackerView.showFirstShadow = Boolean.TRUE;
                }
                else {
                    progressTrackerView.endPadding = 0;
                    progressTrackerView.docked = Boolean.TRUE;
                    progressTrackerView.showFirstShadow = Boolean.FALSE;
                }
                progressTrackerView.separatorOffset = progressTrackerView.endPadding;
                progressTrackerView.updateLayout();
                progressTrackerView.invalidate();
                // Must flip before updateProgressTrackerLayout, which reads bubbleMode to choose
                // the margins.
                bubbleMode = !bubbleMode;
                updateProgressTrackerLayout();
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to handle with set new LayoutParams to mProgressTrackerView")));
        }
    }

    /**
     * The listener hears about level 0 at once on the calling thread, while the button state is
     * changed on the main looper. Level 0 and visible sets state 5; any level above 0 sets 6 when
     * visible and 7 when hidden. Level 0 hidden, and negative levels, leave the state unchanged.
     */
    public void setPreciseCaptureLevel(final int level, final boolean visible) {
        if (null != preciseCaptureListener && level == 0) {
            preciseCaptureListener.onShown();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (bubbleLayout != null) {
                    if (level == 0 && visible) {
                        bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureLevelsState(5);
                    }
                    else if (level > 0 && visible) {
                        bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureLevelsState(6);
                    }
                    else if (level > 0 && !visible) {
                        bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureLevelsState(7);
                    }
                }
            }
        });
    }

    /**
     * If the bubble or its buttons layout does not exist yet, only the field is set.
     */
    public void setPreciseCaptureListener2(PromotionCallback listener) {
        this.preciseCaptureListener = listener;

        if (null != bubbleLayout && null != bubbleLayout.getPreciseCaptureButtonsLayout()) {
            bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureListener(listener);
        }
    }

    /**
     * Null until the constructor's posted task has created the result bubble.
     */
    public ElementTracker getResult2() {
        if (null != resultBubble) {
            return resultBubble.getResult();
        }

        return null;
    }
}
