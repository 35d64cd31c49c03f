/*
 * Collects the settings for a popup view in public fields through chained setters. Each setter
 * calls ensureMutable before writing, so after create sets locked, any setter throws
 * IllegalStateException. The check lives only in those setters, and a direct field write is not
 * blocked. Several setters store into fields whose names differ from the setter's, so read the
 * setter to see where a value goes.
 */
package app.overlay;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

/**
 * Mutable builder for view configuration.
 * Once locked, this builder cannot be modified.
 */
public final class ViewBuilder {
    public Walkthrough target;

    public CharSequence text;

    public Typeface typeface;

    public View anchorView;

    public View targetView;

    public Placement style;

    public long durationMs;

    public Rect bounds;

    /**
     * Defaults apply when a setter is never called: no offset, spacing or delay, maxLines -1,
     * cancelable true, and 200 ms of animation.
     */
    public int offsetX = 0;

    public long delayMs = 0;

    public int startX;

    public int startY;

    public int maxLines = -1;

    public boolean cancelable = true;

    public Marker2 listener;

    public AdStyle.Shadow endListener;

    public AdStyle.Gradient startListener;

    public Marker3 callbacks;

    public int gravity;

    public int width;

    public int height;

    public long animationMs = 200;

    public boolean visible = true;

    public double weight;

    public int padding = 0;

    public boolean locked = false;

    /**
     * The layout argument is not stored.
     */
    public ViewBuilder(int layout) {
    }

    /**
     * Throws if the builder is locked.
     *
     * @throws IllegalStateException if modification is attempted while locked
     */
    public final void ensureMutable() {
        if (locked) {
            throw new IllegalStateException("Builder cannot be modified");
        }
    }

    /** Text colour of the tooltip's text (0 keeps the default). */
    public int textColor;
    /** The popup is centred horizontally on its anchor. */
    public boolean centered = false;
    /** The popup draws an arrow towards its anchor. */
    public boolean arrow = false;

    public static ViewBuilder createBuilder(int layout) {
        return new ViewBuilder(layout);
    }

    public ViewBuilder withTargetView(View view) {
        ensureMutable();
        this.targetView = view;
        return this;
    }

    public ViewBuilder withView(View view) {
        ensureMutable();
        this.anchorView = view;
        return this;
    }

    public ViewBuilder withStyle(Placement placement) {
        ensureMutable();
        this.style = placement;
        return this;
    }

    public ViewBuilder withSpacing(int spacing) {
        ensureMutable();
        this.padding = spacing;
        return this;
    }

    public ViewBuilder withFrame(Rect frame) {
        ensureMutable();
        this.bounds = frame;
        return this;
    }

    /**
     * Stored in offsetX; there is no separate vertical offset.
     */
    public ViewBuilder withOffset(int offset) {
        ensureMutable();
        this.offsetX = offset;
        return this;
    }

    public ViewBuilder withInterval(long delay) {
        ensureMutable();
        this.delayMs = delay;
        return this;
    }

    public ViewBuilder withElement(Walkthrough element) {
        ensureMutable();
        this.target = element;
        return this;
    }

    public ViewBuilder withText(CharSequence text) {
        ensureMutable();
        this.text = text;
        return this;
    }

    public ViewBuilder withFont(Typeface typeface) {
        ensureMutable();
        this.typeface = typeface;
        return this;
    }

    /** The corner radius of the bubble. */
    public ViewBuilder withSize(int cornerRadius) {
        ensureMutable();
        // The value is kept in the width field.
        this.width = cornerRadius;
        return this;
    }

    /** The text size (sp). */
    public ViewBuilder withScale(double textSize) {
        ensureMutable();
        // Kept in the weight field.
        this.weight = textSize;
        return this;
    }

    /**
     * Returns the view set by withView; the view from withTargetView is kept apart in targetView.
     */
    public View getAnchorView() {
        return anchorView;
    }

    public ViewBuilder withTextColor(int color) {
        ensureMutable();
        this.textColor = color;
        return this;
    }

    /** The bubble's fill colour (BubbleDrawable paints with it when there is no gradient). */
    public ViewBuilder withColor(Integer color) {
        ensureMutable();
        // Kept in gravity; null becomes 0.
        this.gravity = color != null ? color : 0;
        return this;
    }

    public ViewBuilder withAnimDuration(long duration) {
        ensureMutable();
        this.animationMs = duration;
        return this;
    }

    public ViewBuilder withNonUserInteractive(boolean nonInteractive) {
        ensureMutable();
        // Inverted: passing true stores cancelable false, so a builder that never calls this stays
        // cancelable.
        this.cancelable = !nonInteractive;
        return this;
    }

    public ViewBuilder withMaxLines(int maxLines) {
        ensureMutable();
        this.maxLines = maxLines;
        return this;
    }

    public ViewBuilder withTimeout(long timeout) {
        ensureMutable();
        // The timeout is kept in durationMs, separate from delayMs and animationMs.
        this.durationMs = timeout;
        return this;
    }

    public ViewBuilder withCallbacks(Marker3 callbacks) {
        ensureMutable();
        this.callbacks = callbacks;
        return this;
    }

    public ViewBuilder withInteractiveListener(Marker2 listener) {
        ensureMutable();
        this.listener = listener;
        return this;
    }

    public ViewBuilder withBackgroundStartColor(AdStyle.Gradient gradient) {
        ensureMutable();
        // The gradient is kept in startListener.
        this.startListener = gradient;
        return this;
    }

    public ViewBuilder withBackgroundEndColor(AdStyle.Shadow shadow) {
        ensureMutable();
        // The shadow is kept in endListener.
        this.endListener = shadow;
        return this;
    }

    public ViewBuilder withInitialPosition(int x, int y) {
        ensureMutable();
        this.startX = x;
        this.startY = y;
        return this;
    }

    public ViewBuilder centerHorizontally() {
        ensureMutable();
        this.centered = true;
        return this;
    }

    public ViewBuilder showArrow() {
        ensureMutable();
        this.arrow = true;
        return this;
    }

    /** Ends the building: later changes throw. */
    public ViewBuilder create() {
        // create does not check the lock itself, so calling it again just returns the same
        // builder.
        this.locked = true;
        return this;
    }
}
