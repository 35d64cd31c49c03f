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
}
