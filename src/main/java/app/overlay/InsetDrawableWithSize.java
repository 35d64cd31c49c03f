/*
 * An inset drawable that reports a fixed intrinsic height, and a width equal to that height plus
 * the start and end padding.
 */
package app.overlay;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class InsetDrawableWithSize extends InsetDrawable {
    public final int height;

    public final int paddingStart;

    public final int paddingEnd;

    public InsetDrawableWithSize(CtaButton ctaButton, Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom, int height, int paddingStart, int paddingEnd) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
        this.height = height;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public int getIntrinsicWidth() {
        // With height 48, start 8 and end 8, the reported width is 64.
        return this.height + this.paddingStart + this.paddingEnd;
    }
}
