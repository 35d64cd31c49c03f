/*
 * A text span that applies a typeface loaded by FontManager for the current activity, and applies
 * it for both drawing and measuring. If there is no current activity when the span is created,
 * typeface stays null and the paint is left unchanged.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class TypefaceSpanCompat extends TypefaceSpan {

    public Typeface typeface;

    public TypefaceSpanCompat(String fontFamily) {
        super(fontFamily);
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity != null)
            this.typeface = FontManager.getInstance().loadTypeface(activity, fontFamily);
    }

    public static void applyTypeface(Paint p, Typeface f) {
        if (p != null && f != null) {
            Typeface old = p.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();
            // The bits hold the styles the old typeface had but the new one lacks (1 is
            // Typeface.BOLD, 2 is ITALIC). For example, old 3 and new 0 give 3, so both bold and
            // skew are faked, while old 1 and new 1 give 0.
            int fake = oldStyle & ~f.getStyle();
            if ((fake & 1) != 0) {
                p.setFakeBoldText(true);
            }

            if ((fake & 2) != 0) {
                // A negative skew slants the glyphs to imitate italic.
                p.setTextSkewX(-0.25F);
            }

            p.setTypeface(f);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring uses the same typeface as drawing, so measured and drawn widths agree.
        applyTypeface(paint, typeface);
    }

}
