/*
 * Builds a bubble view once in the constructor, then attach puts it into a RelativeLayout and
 * place positions it beside builder.bounds. setBounds stores new bounds and places the bubble
 * again. place reads the container's measured size, so attach starts the bubble invisible and
 * defers the first placement and fade-in to a posted runnable.
 */
package app.overlay;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A tooltip bubble built from a ViewBuilder and placed next to its anchor's bounds (the builder's
 * frame, in the coordinates of the layout it is attached to) on the side the builder's placement
 * names: the builder's custom layout (target view) or its text, on a BubbleDrawable background.
 */
public class TooltipPopup implements OverlayHost {

    public final Activity activity;
    public final ViewBuilder builder;
    public final TooltipContainer container;

    public TooltipPopup(Activity activity, ViewBuilder builder) {
        this.activity = activity;
        this.builder = builder;
        // The container keeps the builder's callbacks as its marker.
        this.container = new TooltipContainer(activity, builder.callbacks);
        View content = builder.targetView;
        // Without a target view, a TextView is used. Only non-default builder values are applied:
        // a textColor of 0, or a weight or maxLines of 0 or less, keeps the TextView default.
        // weight is used as the text size in sp.
        if (content == null) {
            TextView textView = new TextView(activity);
            textView.setText(builder.text);
            if (builder.typeface != null) {
                textView.setTypeface(builder.typeface);
            }
            if (builder.textColor != 0) {
                textView.setTextColor(builder.textColor);
            }
            if (builder.weight > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) builder.weight);
            }
            if (builder.maxLines > 0) {
                textView.setMaxLines(builder.maxLines);
            }
            int pad = Utils.dpToPixels(8);
            textView.setPadding(pad, pad, pad, pad);
            content = textView;
        }
        // A view can have only one parent, so it is detached first; otherwise addView would throw
        // for a target view that is already in a layout.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        container.addView(content);
        Utils.setBackgroundSafely(container, new BubbleDrawable(builder));
    }

    @Override
    public Placement getHost() {
        // A null style falls back to TOP.
        return builder.style != null ? builder.style : Placement.TOP;
    }

    @Override
    public void setBounds(Rect bounds) {
        // Before attach, place returns early because there is no parent; the post in attach places
        // the bubble later.
        builder.bounds = bounds;
        place();
    }

    @Override
    public void setVisibilityState(int state) {
        container.setVisibility(state);
    }

    @Override
    public void attach(RelativeLayout parent, AnimationConfig config) {
        // Detaching first lets a second attach move the bubble to a new parent.
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        parent.addView(container, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Starting at alpha 0 keeps the bubble from showing at the parent's top-left corner before
        // its first placement.
        container.setAlpha(0f);
        // The posted runnable runs on a later main-thread turn, normally after the container has
        // been laid out, so place gets a real width and height.
        container.post(new Runnable() {
            @Override
            public void run() {
                place();
                ObjectAnimator.ofFloat(container, "alpha", 0f, 1f).setDuration(builder.animationMs).start();
            }
        });
    }

    /** Moves the bubble to the side of the bounds its placement names, kept inside its parent. */
    public final void place() {
        Rect bounds = builder.bounds;
        View parent = container.getParent() instanceof View ? (View) container.getParent() : null;
        if (bounds == null || parent == null) {
            return;
        }
        int w = container.getWidth();
        int h = container.getHeight();
        // offsetX is the gap from the anchor on whichever side is chosen.
        int gap = builder.offsetX;
        float x;
        float y;
        switch (getHost()) {
            case BOTTOM:
                // For TOP with bounds left 100, right 300 and top 500, and a 120 by 60 bubble with
                // gap 10: x = 200 - 60 = 140 and y = 500 - 60 - 10 = 430.
                x = bounds.centerX() - w / 2f;
                y = bounds.bottom + gap;
                break;
            case LEFT:
                x = bounds.left - w - gap;
                y = bounds.centerY() - h / 2f;
                break;
            case RIGHT:
                x = bounds.right + gap;
                y = bounds.centerY() - h / 2f;
                break;
            case CENTER:
                x = bounds.centerX() - w / 2f;
                y = bounds.centerY() - h / 2f;
                break;
            case TOP:
            default:
                x = bounds.centerX() - w / 2f;
                y = bounds.top - h - gap;
                break;
        }
        int margin = builder.padding;
        // With parent width 1080, w 200 and margin 16, an x of 950 is clamped to 864 and an x of
        // -20 to 16. If the bubble is wider than the parent minus both margins, max is applied
        // last, so the left margin wins.
        x = Math.max(margin, Math.min(x, parent.getWidth() - w - margin));
        y = Math.max(margin, Math.min(y, parent.getHeight() - h - margin));
        // The layout params set no rules, so the container sits at the parent's top-left, and
        // translation alone sets its position.
        container.setTranslationX(x);
        container.setTranslationY(y);
    }
}
