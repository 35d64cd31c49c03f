/*
 * An overlay tied to a promotion step's anchor view. It turns events on that anchor and its input
 * field into either a CTA callback or a detach of the slide controller. The constructor takes the
 * anchor from the Walkthrough highlight, registers attach, pre-draw, touch, web-tracking and
 * keyboard listeners, parses the step style, and for input steps installs itself as the EditText's
 * editor and focus listener after saving the app's own. Keyboard closing, focus loss, editor
 * actions, or the anchor detaching or turning GONE then call dismiss or dispatchClick, guided by
 * the element's trigger flags and skippable. hideStep unregisters these listeners and hands the
 * EditText its saved listeners back.
 */
package app.overlay;

import app.overlay.CtaProvider.CtaListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;
import app.jsbridge.WebBridge;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class ClickableAdView extends SpotlightOverlay implements SwipeDismissHandler.SwipeListener,
        ListenerRegistry.TouchListener, KeyboardVisibilityListener.KeyboardToggleListener,
        WebBridge.TrackElementListener, View.OnTouchListener, ViewTreeObserver.OnPreDrawListener,
        TextView.OnEditorActionListener {

    /**
     * True when the current element's action is exactly "input"; it gates the keyboard, editor and
     * restore paths.
     */
    public boolean isInputField;
    /**
     * Holds a SwipeDismissHandler, created only for swipe elements that have an anchor; hideStep
     * clears it.
     */
    public SwipeDismissHandler keyboardHelper;
    public TourStep adContent;
    public WMPromotionObject adView;
    public SpotlightDrawable adData;
    public ElementData nativeAd;
    public AdStyle style;
    public CtaListener clickListener;
    public WeakReference<PromotionLayout> contentRef;
    public WeakReference<TextView.OnEditorActionListener> editorListener;
    public WeakReference<View.OnFocusChangeListener> focusListener;
    private TextView.OnEditorActionListener appEditorListener;
    private View.OnFocusChangeListener appFocusListener;
    /**
     * Starts true, so a keyboard-closed event before any keyboard-open is ignored. A keyboard-open
     * clears it, and dismissing on close or an unhandled editor action sets it again.
     */
    public boolean skipNext;
    /**
     * Set once an editor action has dismissed the step, so later keyboard-closed or focus-lost
     * events do not dismiss a second time.
     */
    public boolean editorDone;
    public boolean isTouchDown;
    /**
     * Anchor position on screen, captured once in the constructor and not updated afterwards.
     */
    public int[] screenLocation;
    public View.OnAttachStateChangeListener attachListener;
    public boolean attached;
    public View anchorView;


    /**
     * Requires adView to be a Walkthrough. Everything registered here, including the listener
     * registry entry, the pre-draw and attach listeners, web tracking, the keyboard listener and
     * the editor listeners, is undone in hideStep.
     */
    public ClickableAdView(final Context context, RelativeLayout.LayoutParams params, WMPromotionObject adView_, CtaListener listener) {
        super(context, params);

        keyboardHelper = null;
        isInputField = false;
        editorDone = false;
        skipNext = true;

        clickListener = listener;
        adView = adView_;
        Walkthrough walkthrough = (Walkthrough) adView;
        if (walkthrough != null && walkthrough.highlight != null) {
            anchorView = walkthrough.highlight.getView();
        }

        // Snapshot of Utils.hasPopupView() taken at construction time.
        attached = Utils.hasPopupView();
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            screenLocation = location;
            attachListener = new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // A detached anchor leads to onDetached, which posts dispatchClick after a 50
                    // ms delay.
                    ClickableAdView.this.onDetached(v);
                }
            };
            anchorView.addOnAttachStateChangeListener(attachListener);
            anchorView.getViewTreeObserver().addOnPreDrawListener(this);

            // Only anchors whose owner view carries a web element description are tracked through
            // WebViewBridge. Any exception here is ignored, and the view then works without web
            // callbacks.
            try {
                Walkthrough w = (Walkthrough) adView;
                if (w.getOwnerView() != null && w.getOwnerView().hasWebElemDesc()) {
                    nativeAd = w.getOwnerView().webElemDesc;
                    WebViewBridge.INSTANCE.trackElement(nativeAd, this);
                }

            } catch (Exception e) {
            }
        }


        final ListenerRegistry listenerRegistry = ListenerRegistry.getInstance();
        // The contains check keeps this view from being registered twice in the shared listener
        // list.
        if (!listenerRegistry.listeners.contains(this)) {
            listenerRegistry.listeners.add(this);
        }
        setOnTouchListener(this);

        style = null;

        adContent = walkthrough.getCurrentStep();
        if (adContent != null) {
            JSONObject styleObject = adContent.getStyleJson();
            if (styleObject != null) {
                style = PromotionUtils.parseViewStyle(styleObject);
            }
            if (adContent.getCurrentElement() != null) {
                String action = adContent.getCurrentElement().action;
                isInputField = action != null && action.equals("input");
            }
            // Filled only when the superclass has not set currentStep already; the step's own
            // animation takes precedence over the walkthrough's.
            if (currentStep == null) {
                currentStep = adContent.animation == null ? walkthrough.animation : adContent.animation;
            }

        }

        CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
        // A non-null per-promotion accessibilityFocus overrides the global
        // requestAccessibilityFocus setting.
        boolean reqFocus = adView.accessibilityFocus != null ? adView.accessibilityFocus : (settings != null && settings.requestAccessibilityFocus);
        try {
            // Accessibility focus is requested only when accessibility is enabled in the settings
            // and the user data reports "enabled", and never for an input step that can display
            // now. Any exception is logged and the view simply stays unfocused.
            if (settings != null && settings.accessibilityEnabled && reqFocus && UserData.getInstance().getAccessibility().equals("enabled") && !(adView.canDisplayNow() && isInputField)) {
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();

                setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);

                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.startMessage("can't requestfocus in accessibility")));
        }

        // Any non-empty align decides the vertical alignment: "TOP" in any case gives top, and
        // every other value, such as "center", gives bottom. With an empty align, a missing
        // verticalAlign defaults to bottom.
        if (adView.canDisplayNow() && style != null) {
            if (!TextUtils.isEmpty(style.align)) {
                style.verticalAlign = style.align.equalsIgnoreCase("top") ? "top" : "bottom";
            } else if (TextUtils.isEmpty(style.verticalAlign)) {
                style.verticalAlign = "bottom";
            }
        }

        // Keyboard visibility is watched for native input steps and for tracked web input
        // elements; the current activity is held only weakly.
        if (isInputField || nativeAd != null && nativeAd.isInput()) {
            KeyboardVisibilityListener.addListener(new WeakReference<>(ActivityLifecycleTracker.getInstance().getCurrentActivity()), this);

            if (isInputField) {
                final View anchorView_ = anchorView;
                try {
                    // The EditText is searched for inside the anchor view, so the anchor may be a
                    // container rather than the field itself.
                    View targetView = Utils.findViewOfClass(EditText.class, anchorView_);
                    if (targetView instanceof EditText) {
                        EditText editor = (EditText) targetView;
                        boolean autoFocus = false;
                        if (adView instanceof Walkthrough && adContent != null && adContent.getCurrentElement() != null) {
                            autoFocus = adContent.getCurrentElement().inputAutoFocus;
                        }
                        // With inputAutoFocus the field takes focus, the activity's soft input
                        // mode is set to visible, and the keyboard is requested implicitly. The
                        // activity comes from the editor's context or, failing that, from the
                        // lifecycle tracker.
                        if (autoFocus) {
                            editor.requestFocus();
                            Activity activity;
                            if (editor.getContext() instanceof Activity) {
                                activity = (Activity) editor.getContext();
                            } else {
                                ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
                                activity = tracker.getCurrentActivity();
                            }
                            if (activity != null) {
                                WindowManager.LayoutParams params_ = activity.getWindow().getAttributes();
                                params_.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
                                Application application = WalkMeSdk.getApplication();
                                if (application != null) {
                                    Object service = application.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (service != null) {
                                        ((InputMethodManager) service).showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }
                            }
                        }

                        // keep the app's own listeners so they can be called and restored later
                        appEditorListener = Utils.getOnEditorActionListener(editor);
                        editorListener = new WeakReference<>(appEditorListener);
                        // Both are also held strongly, so hideStep restores them even when
                        // only the editor referenced them.
                        appFocusListener = Utils.getOnFocusChangeListener(editor);
                        focusListener = new WeakReference<>(appFocusListener);
                        // From here on, editor actions reach onEditorAction, which forwards them
                        // to the saved app listener. Focus changes go to a FocusLossListener
                        // wrapping this view.
                        editor.setOnEditorActionListener(this);
                        editor.setOnFocusChangeListener(new FocusLossListener(this));

                    }
                } catch (Exception ignored) {
                }
            }
        }

        // The swipe handler watches the anchor with the element's sensitivity and direction and
        // reports back to this view.
        if (anchorView != null && adContent != null && adContent.getCurrentElement() != null
                && adContent.getCurrentElement().isSwipe()) {
            keyboardHelper = new SwipeDismissHandler(adContent.getCurrentElement().swipeSensitivity,
                    adContent.getCurrentElement().swipeDirection, anchorView,
                    this);
        }
    }


    /**
     * Either ends the slide or fires the element's CTA. When the promotion is missing or cannot
     * display now, there is no current element, or the element is not skippable, the inherited
     * listener is detached as a SlideController. Otherwise clickListener receives the element's
     * ctaId and cta with the promotion id. Exceptions are swallowed.
     */
    private void dispatchClick() {
        try {
            if (adView == null || !adView.canDisplayNow() || adContent == null || adContent.getCurrentElement() == null || !adContent.getCurrentElement().skippable) {
                if (listener != null) {
                    ((SlideController) listener).detach();
                }
            } else {
                StepElement element = adContent.getCurrentElement();
                clickListener.onCtaEvent(element.ctaId, element.cta,
                        adView.promotionId);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses view-local or raw screen coordinates depending on Utils.isViewOffsetOnScreen. For a
     * WebView anchor with a described element it tests the element's frame; otherwise it tests the
     * anchor's global visible rect. Returns false without an anchor or on any exception.
     */
    public boolean isTouchInside(MotionEvent event) {

        try {
            if (anchorView == null) return false;
            boolean isOffsetOnScreen = Utils.isViewOffsetOnScreen();
            int x = (int) (isOffsetOnScreen ? event.getX() : event.getRawX());
            int y = (int) (isOffsetOnScreen ? event.getY() : event.getRawY());

            if (anchorView instanceof WebView) {
                WMElementDescription elementDesc = ((Walkthrough) adView).getOwnerView();
                if (elementDesc != null && elementDesc.webElemDesc != null) {
                    return elementDesc.webElemDesc.frame.contains(x, y);
                }
            }
            Rect r = new Rect();
            anchorView.getGlobalVisibleRect(r);
            return r.contains(x, y);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Web tracking is stopped here only when the step is flagged. The CTA of the current element
     * fires afterwards even if that first block throws, as long as clickListener and adContent
     * exist.
     */
    public void dismiss() {
        try {
            Walkthrough walkthrough = ((Walkthrough) adView);
            if (walkthrough != null && walkthrough.isStepFlagged() && nativeAd != null) {
                WebViewBridge.INSTANCE.untrackElement(nativeAd.key, this);
            }
            setOnTouchListener(null);

        } catch (Exception ignored) {
        }

        if (clickListener != null && adContent != null) {
            StepElement element = adContent.getCurrentElement();
            if (element != null) {
                clickListener.onCtaEvent(element.ctaId, element.cta, adView.promotionId);
            }
        }
    }

    /**
     * A keyboard close dismisses only after an open has cleared skipNext, only before an editor
     * action has set editorDone, and only for input steps whose element sets
     * triggerOnKeyboardClosed. Sequence: open sets skipNext false; close dismisses and sets
     * skipNext true; a second close then does nothing.
     */
    @Override
    public void onKeyboardToggled(boolean toggleOn) {

        if (!skipNext && !toggleOn && !editorDone && isInputField && adContent != null
                && adContent.getCurrentElement() != null
                && adContent.getCurrentElement().triggerOnKeyboardClosed) {
            dismiss();
            skipNext = true;
        }
        if (toggleOn) {
            skipNext = false;
        }
    }

    @Override
    public void onFrameChanged(ElementData data) {
    }

    /**
     * Called when the tracked web element loses focus. It dismisses only for web input elements
     * whose step sets triggerOnFocusLost and only before an editor action has already dismissed.
     */
    @Override
    public void onFocusOut(ElementData data) {
        if (nativeAd != null && nativeAd.isInput() && adContent != null
                && adContent.getCurrentElement() != null
                && adContent.getCurrentElement().triggerOnFocusLost && !editorDone) {
            dismiss();
        }
    }

    @Override
    public void onSwiped(MotionEvent event) {
    }

    /**
     * Touches are forwarded to the swipe handler only for swipe elements that have one.
     */
    @Override
    public void onMotionEvent(MotionEvent event) {
        try {
            if (adContent != null && adContent.getCurrentElement() != null && adContent.getCurrentElement().isSwipe() && keyboardHelper != null) {
                keyboardHelper.handleTouch(event);
            }
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, e.getMessage());
        }
    }

    @Override
    public void onElementClicked3(ElementData data) {
    }

    /**
     * A tracked element turning GONE stops its tracking, then makes the same choice as
     * dispatchClick: fire the CTA for a skippable element that can display, otherwise detach the
     * slide controller.
     */
    @Override
    public void onVisibilityChanged(ElementData element) {

        if (element != null && element.visibility == View.GONE) {
            WebViewBridge.INSTANCE.untrackElement(element.key, this);
            if (adView != null && adView.canDisplayNow() && adContent != null && adContent.getCurrentElement() != null && adContent.getCurrentElement().skippable) {
                StepElement element_ = adContent.getCurrentElement();
                clickListener.onCtaEvent(element_.ctaId, element_.cta,
                        adView.promotionId);
            } else {
                if (listener != null) {
                    ((SlideController) listener).detach();
                }
            }
        }
    }

    @Override
    public void onEditorAction2(ElementData data) {
    }

    /**
     * For input steps with triggerOnEnterClicked, any editor action sets editorDone and dismisses.
     * In landscape, Done, Next, Go and Search also hide the keyboard first. Other steps set
     * skipNext so the keyboard close that may follow is ignored. The saved app listener is then
     * called either way, and false is returned, leaving the action unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        try {
            if (isInputField && adContent != null
                    && adContent.getCurrentElement() != null
                    && adContent.getCurrentElement().triggerOnEnterClicked) {
                boolean endEditing = Utils.isLandscape(v.getContext()) && (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH);
                if (endEditing) {
                    KeyboardVisibilityListener.hideKeyboard(v);
                }

                editorDone = true;

                dismiss();
            } else {
                skipNext = true;
            }
        } catch (Exception ignored) {
        }

        if (editorListener != null && editorListener.get() != null) {
            try {
                editorListener.get().onEditorAction(v, actionId, event);
            } catch (Exception ex) {
                Logger.log(android.util.Log.ERROR, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.startMessage("failed to call onEditorAction ")));
            }
        }
        return false;
    }

    /**
     * After hideStep has cleared anchorView, this callback no longer dispatches.
     */
    @Override
    public void onHidden() {
        if (anchorView != null) {
            dispatchClick();
        }
    }

    /**
     * The state change schedules an ImpressionRunnable on a parallel executor rather than checking
     * inline.
     */
    @Override
    public void onStateChanged(boolean isTouchDown) {
        ExecutorHelper.executeParallel(new ImpressionRunnable(this));
    }

    /**
     * For swipe elements, touches inside the anchor return false and pass through, while touches
     * outside are consumed. For other steps only ACTION_DOWN reaches handleTouchDown; every other
     * action returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (adContent != null && adContent.getCurrentElement() != null && adContent.getCurrentElement().isSwipe()) {
                return !isTouchInside(event);
            }
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, e.getMessage());
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        return handleTouchDown(v, event);
    }

    /**
     * Returns false here, so touches are not consumed unless a subclass overrides this.
     */
    public boolean handleTouchDown(View v, MotionEvent event) {
        return false;
    }


    /**
     * Runs the superclass first, then undoes the constructor's registrations. The editor gets back
     * the listeners saved at construction; appEditorListener and appFocusListener keep them
     * reachable through the weak references. anchorView is cleared last, which stops onHidden from
     * dispatching. Any Throwable is logged.
     */
    @Override
    public void hideStep() {
        super.hideStep();
        try {
            ListenerRegistry.getInstance().removeListener(this);
            keyboardHelper = null;
            if (nativeAd != null) {
                WebViewBridge.INSTANCE.untrackElement(nativeAd.key, this);
                nativeAd = null;
            }
            KeyboardVisibilityListener.removeListener(this);
            if (anchorView != null && anchorView.getViewTreeObserver() != null) {
                anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
                anchorView.removeOnAttachStateChangeListener(attachListener);
                attachListener = null;

                if (isInputField) {
                    View targetView = Utils.findViewOfClass(EditText.class, anchorView);
                    if (targetView instanceof EditText) {
                        EditText editor = (EditText) targetView;
                        editor.setOnEditorActionListener(editorListener != null ? editorListener.get() : null);
                        editor.setOnFocusChangeListener(focusListener != null ? focusListener.get() : null);
                    }
                }
                anchorView = null;
            }

        } catch (Throwable e) {
            Logger.log(android.util.Log.ERROR, e.getMessage());
        }
    }


    /**
     * Nothing happens for a null view. Otherwise dispatchClick runs 50 ms later through the
     * detached view's postDelayed.
     */
    public void onDetached(final View v) {
        if (v != null) {
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchClick();
                }
            }, 50L);
        }

    }

    /**
     * Returning true lets the frame draw normally; registering this listener adds no drawing
     * change.
     */
    @Override
    public boolean onPreDraw() {
        return true;
    }

    /**
     * Returns null when no style was parsed. A close button is added only when style.bold is
     * false.
     */
    public PromotionLayout createLayout(Context context, boolean isRtl) {
        if (style == null) {
            return null;
        }
        PromotionLayout content = new PromotionLayout(context, adContent, style,
                isRtl, layoutParams, clickListener);

        if (!style.bold) {
            content.addView(Utils.createCloseButton(context,
                    adView.promotionId, clickListener));
        }
        return content;
    }

    /**
     * Walks the ContextWrapper chain to find the hosting Activity and sets its soft input mode to
     * visible when one is found. The keyboard is requested even without an activity: forced in
     * landscape, implicit otherwise. Only the editor action listener is replaced here, not the
     * focus listener, and exceptions are ignored.
     */
    public void focusEditor(final View anchorView_) {
        try {
            final View targetView = Utils.findViewOfClass(EditText.class, anchorView_);
            if (targetView instanceof EditText) {
                EditText editor = (EditText) targetView;
                editor.requestFocus();
                editor.setOnEditorActionListener(this);
                Activity activity = null;
                for (Context context = editor.getContext(); context instanceof ContextWrapper; ) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    WindowManager.LayoutParams params_ = activity.getWindow().getAttributes();
                    params_.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
                }
                Application application = WalkMeSdk.getApplication();
                if (application != null) {
                    Object service = application.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (service != null) {
                        ((InputMethodManager) service).showSoftInput(editor, Utils.isLandscape(anchorView_.getContext()) ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT);
                    }
                }

            }
        } catch (Exception ignored) {

        }
    }
}
