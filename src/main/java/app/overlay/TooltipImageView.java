/*
 * Image view that always shows a TooltipOverlayDrawable and reports a layout margin of 8 dp in
 * pixels; the attrs argument is ignored, null going to the superclass.
 */
package app.overlay;

import abbi.io.abbisdk.ui.tooltip.TooltipOverlayDrawable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TooltipImageView extends AppCompatImageView {
    public int layoutMargins;

    public TooltipImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null, defStyle);
        setImageDrawable(new TooltipOverlayDrawable(context));
        this.layoutMargins = Utils.dpToPixels(8);
    }

    public int getLayoutMargins() {
        return this.layoutMargins;
    }
}
