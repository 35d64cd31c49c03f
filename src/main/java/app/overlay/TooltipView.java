/*
 * Shows a walkthrough tooltip that waits for its anchor view to settle, then builds and attaches a
 * popup bubble positioned against that anchor. The constructor starts a Timer running
 * AnchorPollTask every 100 ms; once the anchor is still, AnchorSettledTask calls showTooltip.
 * showTooltip resolves text, colours, radius, font and placement from the step's canvas panel and
 * passes them to openPopup, which computes the anchor bounds, configures a ViewBuilder and
 * attaches a TooltipPopup on the UI thread. Later frame, visibility, click, editor and pre-draw
 * callbacks move, hide or dismiss that popup.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import java.util.Arrays;
import java.util.Timer;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class TooltipView extends ClickableAdView implements Marker3, Marker2 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The attached popup; null until openPopup builds one, and checked before every use.
     */
    public OverlayHost popup;
    /**
     * Drives AnchorPollTask, which cancels it and sets it to null once the anchor has settled.
     */
    public Timer pollTimer;
    /**
     * Number of consecutive polls that found the anchor unmoved, kept up to date by
     * AnchorPollTask.
     */
    public int stableFrames = 0;
    /**
     * Placement of the bubble relative to the anchor; showTooltip replaces it with the style's
     * align value when one is set.
     */
    public Placement position = Placement.TOP;

    public TooltipView(Context context, RelativeLayout.LayoutParams params, WMPromotionObject adObj,
                       CtaProvider.CtaListener interactionListener) {
        super(context, params, adObj, interactionListener);
        setBackgroundColor(Color.TRANSPARENT);

        Walkthrough element = (Walkthrough) adView;

        CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
        // With accessibility enabled, a click reported through accessibility events on the anchor
        // also dismisses the tooltip.
        if (settings != null && settings.accessibilityEnabled && anchorView != null) {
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

        pollTimer = new Timer();
        // First poll after 100 ms, then every 100 ms, on the Timer's own thread rather than the UI
        // thread.
        pollTimer.schedule(new AnchorPollTask(this, element), 100, 100);
        ViewCompat.setTranslationZ(this, 1f);
    }

    @Override
    public boolean handleTouchDown(View view, MotionEvent event) {
        boolean handled = false;
        // A touch inside dismisses the tooltip, except for an input field, where focus goes to the
        // editor and the touch is consumed.
        if (isTouchInside(event)) {
            if (isInputField) {
                // Returning false for a WebView anchor leaves the touch to the WebView.
                if (anchorView instanceof WebView) {
                    return false;
                }
                if (view != null) {
                    focusEditor(view);
                }
                handled = true;
            } else {
                dismiss();
            }
        } else {
            // An outside touch sends a cancel event with id -1 only when the current element
            // allows dismissal on any tap; the touch is consumed only when the style has a border.
            TourStep step = ((Walkthrough) adView).getCurrentStep();
            if (step != null) {
                StepElement currentElement = step.getCurrentElement();
                if (currentElement != null && currentElement.dismissOnAnyTap) {
                    if (clickListener != null) {
                        clickListener.onCtaEvent(-1L, "abbi://cancel", adView.promotionId);
                    }
                }
            }
            handled = style != null && style.hasBorder;
        }
        return handled;
    }

    public final void showTooltip(TourStep step, int canvasId) {
        if (style != null) {
            // The border flag is cleared before display, so later outside touches are no longer
            // consumed by handleTouchDown.
            style.hasBorder = Boolean.parseBoolean("false");
        }

        StyledWidgets panel = step.canvasPanels.get(canvasId);
        if (panel == null) {
            return;
        }

        PromoData content = null;
        String localizedText = null;
        PromotionLayout layout = null;
        CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;

        // With custom balloons enabled, a layout is built and the first widget of type text
        // supplies the style; otherwise the first widget is used, whatever its type.
        if (settings != null && settings.customBalloonEnabled) {
            layout = createLayout(getContext(), true);
            if (panel.widgets != null) {
                for (PromoData item : panel.widgets) {
                    if (item.type.equals("text")) {
                        content = item;
                        break;
                    }
                }
            }
        } else if (panel.widgets != null && !panel.widgets.isEmpty()) {
            content = panel.widgets.get(DEFAULT_INDEX);
        }

        JSONObject rawStyle = panel.style;
        boolean hasCustomLayout = layout != null;
        // Text is only needed without a custom layout; the translated text field is preferred,
        // falling back to the widget's raw text when the translation is empty.
        if (!hasCustomLayout && content != null) {
            localizedText = LanguageTranslator.getInstance().translate(content.translatableFields, "text");
            if (TextUtils.isEmpty(localizedText)) {
                localizedText = content.text;
            }
        }

        try {
            // The widget's own style takes precedence over the panel style for every attribute
            // below; with no widget, both styles come from the panel.
            AdStyle buttonStyle = PromotionUtils.parseViewStyle(content != null ? content.style : rawStyle);
            AdStyle containerStyle = PromotionUtils.parseViewStyle(rawStyle);

            int bubbleRadius = buttonStyle.cornerRadius != 0 ? buttonStyle.cornerRadius : containerStyle.cornerRadius;

            // Only the fallback radius from the container style is capped.
            if (buttonStyle.cornerRadius == 0 && bubbleRadius > 60) {
                bubbleRadius = 60;
            }

            double textScale = buttonStyle.fontSize != 0 ? buttonStyle.fontSize : containerStyle.fontSize;

            Integer strokeHex = buttonStyle.getColorValue();
            if (strokeHex == null && containerStyle.getColorValue() != null) {
                strokeHex = containerStyle.getColorValue();
            }

            String fillHex = buttonStyle.colorText != null ? buttonStyle.colorText : containerStyle.colorText;

            if (style != null) {
                String align = style.align;
                if (!TextUtils.isEmpty(align)) {
                    // Align must match a Placement constant after upper-casing; an unknown value
                    // throws, the catch below logs it, and no popup is opened.
                    position = Placement.valueOf(align.toUpperCase());
                }
            }

            AdStyle.Gradient stopArgbGradient = buttonStyle.backgroundGradient != null ? buttonStyle.backgroundGradient : containerStyle.backgroundGradient;
            AdStyle.Shadow dimmerArgbGradient = buttonStyle.textGradient != null ? buttonStyle.textGradient : containerStyle.textGradient;
            Typeface fontAsset = Utils.getTypeface(getContext(), buttonStyle);
            if (fontAsset == null) {
                fontAsset = Utils.getTypeface(getContext(), containerStyle);
            }

            Application app = WalkMeSdk.getApplication();
            // The screen size stays (0, 0) when the window manager is unavailable.
            @SuppressLint("ServiceCast") WindowManager wm = app == null || !(app.getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager)
                    ? null : (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            Point size;
            if (wm != null) {
                size = new Point();
                Point s1 = new Point();
                wm.getDefaultDisplay().getSize(s1);
                size.set(s1.x, s1.y);
            } else {
                size = new Point();
            }

            // The initial popup position comes from the panel's margins, measured against the
            // screen width and height.
            int x = PromotionUtils.parseDimension("width", containerStyle.marginLeft, size.x);
            int y = PromotionUtils.parseDimension("height", containerStyle.marginRight, size.y);
            Integer maxWidth = style != null ? style.width : null;

            openPopup(hasCustomLayout, localizedText, bubbleRadius, strokeHex, textScale, fillHex, layout,
                    fontAsset, maxWidth, stopArgbGradient, dimmerArgbGradient, x, y);

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }
    }

    public final void openPopup(boolean useLayout, String label, int width, Integer bubbleColor, double weight, String textColor,
                                PromotionLayout layout, Typeface typeface, Integer maxWidth, AdStyle.Gradient startArgbGradient,
                                AdStyle.Shadow endArgbGradient, int startX, int startY) {
        Activity act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (act == null) {
            return;
        }

        Walkthrough element = (Walkthrough) adView;
        View anchor = anchorView;
        // Without an anchor view, the walkthrough highlight's view is used instead.
        if (anchor == null && element.highlight != null) {
            anchor = element.highlight.getView();
        }
        View target = anchor;
        // A WebView is not used as the popup target; the popup is placed by bounds instead.
        if (target instanceof WebView) {
            target = null;
        }

        WMElementDescription ownerView = element.getOwnerView();
        Rect bounds = null;

        // Web elements are positioned by their reported frame, rounded to whole pixels; an element
        // with no frame gets an empty rect.
        if (ownerView != null && element.getOwnerView().hasWebElemDesc()) {
            ElementData disp = element.getOwnerView().webElemDesc;
            RectF r = disp != null ? disp.frame : null;
            bounds = new Rect();
            if (r != null) {
                r.round(bounds);
            }
        } else if (target != null && anchor != null) {
            int[] location = new int[2];
            target.getLocationInWindow(location);

            // When the window location is 0 on an axis but getX or getY is positive, that value is
            // used instead. Example: location (0, 0) with getX of 24 gives a left edge of 24.
            int left = location[0] == 0 && target.getX() > 0f ? (int) target.getX() : location[0];
            int top = location[1] == 0 && target.getY() > 0f ? (int) target.getY() : location[1];

            int right = left + target.getWidth();
            int bottom = top + target.getHeight();
            bounds = new Rect(left, top, right, bottom);
        }

        // When a popup view exists, the anchor's global visible rect replaces the computed bounds
        // and is shifted into the parent view's coordinates; target is then cleared so the popup
        // is placed by these bounds.
        if (anchor != null && bounds != null && Utils.hasPopupView()) {
            anchor.getGlobalVisibleRect(bounds);
            act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (act != null) {
                boolean hasActionBar = PromotionUtils.hasActionBar(act);
                View parent = Utils.getFrontRootView();
                // The content view is preferred only when there is no action bar; otherwise the
                // front root view is the reference, and the activity's decor content view is the
                // last fallback.
                View contentView = parent != null && !hasActionBar ? parent.findViewById(android.R.id.content) : null;
                if (contentView != null) {
                    parent = contentView;
                }
                if (parent == null) {
                    View decor = act.getWindow().peekDecorView();
                    if (decor != null) {
                        parent = decor.findViewById(android.R.id.content);
                    }
                }
                if (parent != null) {
                    // Make the bounds relative to the content view.
                    int[] box = new int[2];
                    parent.getLocationInWindow(box);
                    // Example: a global top of 300 with the parent at y 75 gives a top of 225.
                    bounds.left -= box[0];
                    bounds.right -= box[0];
                    bounds.top -= box[1];
                    bounds.bottom -= box[1];
                    target = null;
                }
            }
        }

        act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (act != null) {
            ViewBuilder builder = ViewBuilder.createBuilder(101)
                    .withTargetView(useLayout ? layout : null)
                    .withView(target)
                    .withStyle(position)
                    .withSpacing(maxWidth != null ? maxWidth : 2)
                    .withFrame(bounds)
                    .withOffset(10)
                    .withInterval(0)
                    .withElement(element)
                    .withText(label)
                    .withFont(typeface)
                    .withSize(width)
                    .withScale(weight);

            Integer textColorValue = null;
            if (textColor != null) {
                try {
                    textColorValue = Color.parseColor(textColor);
                } catch (Exception ex) {
                    Logger.log(Log.ERROR, "Exception: textColor parsing: " + ex);
                }
            }
            // A missing or unparseable text colour becomes white when the builder has an anchor
            // view, otherwise 0.
            if (textColorValue == null && builder.getAnchorView() != null) {
                Integer defaultWhite = Color.WHITE;
                textColorValue = defaultWhite;
            }
            builder = builder.withTextColor(textColorValue != null ? textColorValue : 0);

            Integer defaultColor = null;
            // A missing bubble colour gets a fixed default, again only when the builder has an
            // anchor view; otherwise no colour is set.
            if (bubbleColor == null && builder.getAnchorView() != null) {
                Integer defaultCustomColor = Color.parseColor("#ff0099cc");
                defaultColor = defaultCustomColor;
                bubbleColor = defaultColor;
            }
            if (bubbleColor != null) {
                builder = builder.withColor(bubbleColor);
            }

            builder = builder.withAnimDuration(300)
                    .withNonUserInteractive(true)
                    .withMaxLines(element.highlight != null ? element.highlight.screenWidth : 0)
                    .withTimeout(400)
                    .withCallbacks(this)
                    .withInteractiveListener(this)
                    .withBackgroundStartColor(startArgbGradient)
                    .withBackgroundEndColor(endArgbGradient)
                    .withInitialPosition(startX, startY)
                    .centerHorizontally()
                    .showArrow();

            popup = new TooltipPopup(act, builder.create());
        }

        // The content's animation wins over the walkthrough element's, matching the choice made in
        // AnchorSettledTask.
        currentStep = this.adContent != null && adContent.animation != null ? adContent.animation : null;
        if (currentStep == null) {
            currentStep = element.animation;
        }
        if (act != null) {
            // Attaching happens on the UI thread and is skipped while popup is null.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (popup != null) {
                        popup.attach(TooltipView.this, currentStep);
                    }
                }
            });
        }
    }

    @Override
    public void onFrameChanged(ElementData disp) {
        updatePopupBounds(disp.frame);
    }

    @Override
    public void onElementClicked3(ElementData disp) {
        // Only non-input elements stop being tracked and dismiss on click; a click on an input
        // element leaves the tooltip open.
        if (nativeAd != null && !nativeAd.isInput()) {
            WebViewBridge.INSTANCE.untrackElement(disp.key, this);
            dismiss();
        }
    }

    @Override
    public void onVisibilityChanged(ElementData disp) {
        super.onVisibilityChanged(disp);
        boolean visible = disp.visibility == View.VISIBLE;
        if (popup != null) {
            // A hidden element makes the popup invisible rather than gone, so it keeps its layout
            // space.
            popup.setVisibilityState(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onEditorAction2(ElementData disp) {
        // An editor action dismisses only for an input element whose current step element asks for
        // it; any other editor action sets skipNext instead.
        if (nativeAd != null && adContent != null && nativeAd.isInput()
                && adContent.getCurrentElement() != null && adContent.getCurrentElement().triggerOnEnterClicked) {
            editorDone = true;
            dismiss();
        } else {
            skipNext = true;
        }
    }

    @Override
    public boolean onPreDraw() {
        try {
            // Only WebView anchors are tracked here: when the WebView's window position changes,
            // the element frame is shifted by the vertical change.
            if (anchorView != null && anchorView instanceof WebView) {
                int[] currentPos = Utils.getLocationInWindow(anchorView);
                if (screenLocation != null && !Arrays.equals(screenLocation, currentPos)) {
                    RectF updated = nativeAd != null ? nativeAd.frame : null;
                    if (updated != null) {
                        // offset changes nativeAd.frame in place, so successive shifts accumulate
                        // on it. Example: a stored y of 200 and a current y of 150 moves the frame
                        // up by 50.
                        updated.offset(0, currentPos[1] - screenLocation[1]);
                        updatePopupBounds(updated);
                    }
                    screenLocation = Arrays.copyOf(currentPos, currentPos.length);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        // Returning true lets the draw pass continue.
        return true;
    }

    public final void updatePopupBounds(RectF frame) {
        if (frame == null) {
            return;
        }
        if (popup != null) {
            // Float edges are truncated toward zero by the casts, not rounded.
            popup.setBounds(new Rect((int) frame.left, (int) frame.top, (int) frame.right, (int) frame.bottom));
        }
    }

    @Override
    public void onSwiped(MotionEvent event) {
        // A swipe is handled as a touch down on the anchor view.
        handleTouchDown(anchorView, event);
    }

    @Override
    public void onFocusOut(ElementData disp) {
        super.onFocusOut(disp);
    }
}
