/*
 * Builds an overlay that anchors a tooltip layout to a target view and keeps it placed as the
 * screen changes. The constructor turns content components into a masked background and a tooltip,
 * then plays the starting animation step. After that, onPreDraw follows the anchor's window
 * position, onGlobalLayout clamps or flips the tooltip and replays the step once, and the touch,
 * swipe and editor callbacks decide when to dismiss. The tooltip is reached through contentRef, a
 * weak reference, and the anchor position seen last is cached in screenLocation between draws.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;

@SuppressLint("ViewConstructor")
public class OverlayView extends ClickableAdView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Cleared the first time onGlobalLayout reaches its replay branch, so showStep runs from there
     * at most once per view.
     */
    public boolean firstLayout = true;

    @SuppressWarnings("ConstantConditions")
    public OverlayView(Context context, RelativeLayout.LayoutParams lp, WMPromotionObject adView, CtaProvider.CtaListener clickListener) {
        super(context, lp, adView, clickListener);

        // The cast sits outside the try block, so an adView that is not a Walkthrough makes the
        // constructor throw instead of logging.
        final Walkthrough walkthrough = ((Walkthrough)adView);
        try {
            if (adContent != null) {
                // Stops at the first promotion whose layout can't be created
                components:
                for (CanvasComponent component : adContent.components) {
                    StyledWidgets widgetsPanel = adContent.canvasPanels.get(component.canvasId);
                    // Components whose canvas id has no panel are skipped; the rest have their
                    // panel style parsed before the type switch.
                    if (widgetsPanel == null) continue;
                    AdStyle style = PromotionUtils.parseViewStyle(widgetsPanel.style);

                    switch (component.type) {
                        case COMPONENT_TYPE_MASK: {
                            // Posted to the main looper, so the background change runs later on
                            // the UI thread rather than inside the constructor.
                            new Handler(Looper.getMainLooper()).post(new BackgroundColorUpdater(this, style));
                            break;
                        }

                        case COMPONENT_TYPE_PROMOTION: {
                            // With attached already set, promotion components add nothing, so no
                            // tooltip or layout listener is created here.
                            if (attached) {
                                continue;
                            }
                            tooltip = createLayout(context, false);
                            if (tooltip == null) {
                                break components;
                            }
                            contentRef = new WeakReference<>(tooltip);
                            // This registration is what drives onGlobalLayout for the new tooltip,
                            // and contentRef above is the reference that method reads.
                            tooltip.getViewTreeObserver().addOnGlobalLayoutListener(this);

                            try {
                                // The shadow frame is added before the tooltip so it sits beneath
                                // it in drawing order; a failure here only loses the shadow.
                                if (this.style != null && this.style.textGradient != null) {
                                    frame = new FrameLayout(context);
                                    Utils.applyShadow(frame, layoutParams, this.style);
                                    addView(frame);
                                }
                            } catch (Exception e) {
                                Logger.log(Log.ERROR, "failed to add shadow " + e.getMessage());
                            }

                            addView(tooltip);
                            break;
                        }

                    }

                }
            }
        } catch (Exception e) {
            // A failure while building views is logged and construction goes on, so the animation
            // step and accessibility setup below still run.
            Logger.log(Log.ERROR, e.toString());
        }


        // Animation settings from the content win over the walkthrough's own; the chosen config is
        // kept in currentStep so onGlobalLayout can replay it.
        AnimationConfig config = adContent != null && adContent.animation != null ? adContent.animation : walkthrough.animation;
        currentStep = config;
        showStep(config);

        try {
            CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
            // Only when settings enable accessibility does an accessibility click event on the
            // anchor dismiss the overlay.
            if (anchorView != null && settings != null && settings.accessibilityEnabled) {
                anchorView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                        super.onPopulateAccessibilityEvent(host, event);
                        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                            dismiss();
                        }
                    }
                });
            }

            // Raising the Z translation draws the overlay above sibling views that have a lower
            // elevation.
            setTranslationZ(1f);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    @Override
    public void onFrameChanged(ElementData nativeAd) {
        // Keeps both the spotlight and the owner's element data on the new frame; onPreDraw and
        // onGlobalLayout read that frame when the anchor is a WebView.
        try {
            if (adData != null) {
                adData.setSpotlightRect(nativeAd.frame);
            }

            WMElementDescription webView = ((Walkthrough) adView).getOwnerView();
            if (webView != null) {
                webView.webElemDesc = nativeAd;
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }
    }

    @Override
    public boolean handleTouchDown(View v, MotionEvent event) {
        Walkthrough wt = (Walkthrough) adView;
        if (isTouchInside(event)) {
            if (adContent != null && adContent.isHighlight) {
                dismiss();
                return true;
            }

            // An inside tap on an input field outside a flagged step focuses the editor instead of
            // dismissing; otherwise the overlay is dismissed unless the step is flagged and the
            // owner element is an input.
            if (!wt.isStepFlagged() && isInputField) {
                // v is null when the call comes from onSwiped, and then no editor is focused.
                if (v != null) {
                    focusEditor(v);
                }
            } else if (!wt.isStepFlagged() || wt.getOwnerView() == null || !wt.getOwnerView().isInputElement()) {
                dismiss();
            }
            return false;
        }
        // Outside taps on an element set to dismiss on any tap report a cancel action with id -1
        // to the click listener; the return value is the same as in the plain case.
        if (wt.getCurrentStep() != null && wt.getCurrentStep().getCurrentElement() != null && wt.getCurrentStep().getCurrentElement().dismissOnAnyTap) {
            if (clickListener != null) {
                clickListener.onCtaEvent(-1L, "abbi://cancel", adView.promotionId);
            }
            return (style != null && style.hasBorder);
        }
        return (style != null && style.hasBorder);
    }

    @Override
    public boolean onPreDraw() {
        try {
            if (anchorView != null) {
                int[] location = Utils.getLocationInWindow(anchorView);
                if (!Arrays.equals(screenLocation, location)) {
                    if (anchorView instanceof WebView) {
                        WMElementDescription ownerView = ((Walkthrough) adView).getOwnerView();
                        if (ownerView != null) {
                            ElementData webElemDesc = ownerView.webElemDesc;
                            if (webElemDesc != null && webElemDesc.frame != null) {
                                // Moves the web element frame by the vertical shift of the
                                // WebView: at y 400 before and 350 now, the frame moves up 50.
                                // With no earlier location, the full current y is added.
                                webElemDesc.frame.offset(0, location[1] - (screenLocation != null ? screenLocation[1] : 0));
                                if (adData != null) {
                                    adData.setSpotlightRect(webElemDesc.frame);
                                }
                            }
                        }
                    } else {
                        boolean detached = false;
                        if (adData != null) {
                            // With ad data present, the anchor counts as detached when that data
                            // reports it not visible and the current element is not a swipe;
                            // otherwise the on-screen test against the current activity decides.
                            detached = !adData.isViewVisible() && adContent != null && adContent.getCurrentElement() != null && !adContent.getCurrentElement().isSwipe();
                        } else {
                            detached = !Utils.isOnScreen(ActivityLifecycleTracker.getInstance().getCurrentActivity(), anchorView);
                        }

                        if(detached){
                            onDetached(anchorView);
                        }
                    }
                    // Stored as a copy of the array just compared, ready for the next draw.
                    screenLocation = Arrays.copyOf(location, location.length);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return true;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // Nothing to place when the tooltip was never built or has been collected.
            if (contentRef == null || contentRef.get() == null) {
                return;
            }

            Activity targetActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            // statusBarHeight ends up as the content view's top minus the status bar offset when
            // the top is at least that offset: offset 63 and top 210 give 147, top 63 gives 0.
            // Otherwise it keeps the raw offset.
            int statusBarHeight = targetActivity != null ? Utils.getStatusBarOffset(targetActivity) : 0;
            boolean markForRemoval = true;
            boolean fitsScreen = true;

            if (targetActivity != null) {
                View view = targetActivity.getWindow().findViewById(android.R.id.content);
                int contentTop = view.getTop();
                if (contentTop >= statusBarHeight) {
                    statusBarHeight = contentTop - statusBarHeight;
                }
            }

            WMElementDescription element = ((Walkthrough) adView).getOwnerView();
            // Anchors that are or contain an input keep this listener registered; when the style
            // aligns to the bottom, the tooltip is pinned to the bottom of the window's visible
            // frame, e.g. frame 0 to 1200, height 300 and offset 0 give y 900.
            if ((element != null && element.isInputElement())
                    || (anchorView != null && Utils.findViewOfClass(EditText.class, anchorView) != null)) {
                markForRemoval = false;

                if (style != null && !TextUtils.isEmpty(style.verticalAlign) && style.verticalAlign.equals("bottom")) {
                    Rect visibleFrame = new Rect();
                    View rootView = contentRef.get().getRootView();
                    rootView.getWindowVisibleDisplayFrame(visibleFrame);
                    contentRef.get().setY (visibleFrame.bottom - visibleFrame.top - contentRef.get().getHeight() + statusBarHeight); //compensate for status bar
                }
            }

            Rect destRect = new Rect();
            contentRef.get().getGlobalVisibleRect(destRect);
            // A tooltip reaching above the screen is moved down to statusBarHeight.
            if (destRect.top < 0) {
                contentRef.get().setY(statusBarHeight);
            }

            Rect anchorRect = new Rect();
            if (anchorView != null) {

                // For a WebView the anchor is the web element frame, truncated to ints; with no
                // anchor view the rect stays empty.
                if (anchorView instanceof WebView) {
                    WMElementDescription wview = ((Walkthrough) adView).getOwnerView();
                    if (wview != null && wview.webElemDesc != null && wview.webElemDesc.frame != null) {
                        anchorRect = new Rect((int)wview.webElemDesc.frame.left, (int) wview.webElemDesc.frame.top, (int) wview.webElemDesc.frame.right, (int)wview.webElemDesc.frame.bottom);
                    }
                } else {
                    anchorView.getGlobalVisibleRect(anchorRect);
                }
            }


            Point displayResolution = Utils.getScreenSize();

            // no room above and no room below the anchor
            if (destRect.height() + statusBarHeight > anchorRect.top && anchorRect.bottom + destRect.height() > displayResolution.y) {
                // Example: a 400 px tooltip, offset 60, anchor from 300 to 1700 on a 1920 px
                // display gives 460 > 300 and 2100 > 1920, so it fits neither above nor below.
                fitsScreen = false;
            }

            // These four checks slide destRect back inside the display while keeping its size,
            // e.g. left -20 and right 300 become 0 and 320.
            if (destRect.left < 0) {
                destRect.right -= destRect.left;
                destRect.left = 0;
            }
            if (destRect.top < 0) {
                destRect.bottom -= destRect.top;
                destRect.top = 0;
            }
            if (destRect.right > displayResolution.x) {
                destRect.left -= destRect.right - displayResolution.x;
                destRect.right = displayResolution.x;
            }
            if (destRect.bottom > displayResolution.y) {
                destRect.top -= destRect.bottom - displayResolution.y;
                destRect.bottom = displayResolution.y;
            }

            // overlapping the anchor: flip the vertical alignment
            if (style != null && fitsScreen && destRect.intersect(anchorRect) && (TextUtils.isEmpty(style.fontSizeText) || PromotionUtils.parseDimension("y", style.fontSizeText, 100) == 0)) {
                // Rect.intersect shrinks destRect to the overlap when it returns true; this branch
                // also requires fontSizeText to be empty or to parse to 0.
                markForRemoval = false;
                // An empty or "top" alignment becomes "bottom", anything else "top"; the new value
                // is copied into imageUrl and align before the rebuilt layout's params are applied
                // to the tooltip.
                style.verticalAlign = TextUtils.isEmpty(style.verticalAlign) || style.verticalAlign.equals("top") ? "bottom" : "top";
                style.imageUrl = style.verticalAlign;
                style.align = style.verticalAlign;

                RelativeLayout layout = createLayout(getContext(), false);
                if (layout != null) {
                    contentRef.get().setLayoutParams(layout.getLayoutParams());
                }
            } else if (markForRemoval || (currentStep != null && !(currentStep.type == 1 && (currentStep.direction == 1 || currentStep.direction == 3)))) {
                // Reached when the anchor is not an input, or when currentStep is anything but
                // type 1 with direction 1 or 3; firstLayout limits the replay to once.
                if (firstLayout) {
                    firstLayout = false;
                    showStep(currentStep);
                }
            }

            // Input anchors and flipped tooltips keep the listener, so later layouts are handled
            // again; the rest stop after this pass.
            if (markForRemoval) {
                contentRef.get().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    @Override
    public void onStateChanged(boolean show) {
        // The show flag is not read; every state change submits an ImpressionRunnable for this
        // view.
        ExecutorHelper.executeParallel(new ImpressionRunnable(this));
    }

    @Override
    public void onSwiped(MotionEvent e) {
        // Passing a null view means a swipe inside never focuses an editor; the result of the
        // touch handling is dropped.
        handleTouchDown(null, e);
    }

    @Override
    public void onEditorAction2(ElementData target) {

        //don't allow dismissing for non-input views
        if (nativeAd != null && adContent != null && nativeAd.isInput() && adContent.getCurrentElement() != null && adContent.getCurrentElement().triggerOnEnterClicked) {
            // editorDone is set before dismiss so it is already true while dismissing; any other
            // editor action sets skipNext instead.
            editorDone = true;
            dismiss();
        } else {
            skipNext = true;
        }
    }
}
