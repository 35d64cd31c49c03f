/*
 * ClickableSpan for a CTA that keeps the link styling without an underline; a tap hands the
 * CtaSpan to its ctaAction, and does nothing if there is no action.
 */
package app.overlay;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan {
    public final CtaSpan item;

    public LinkSpan(CtaSpan item) {
        this.item = item;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        if (item.ctaAction != null) {
            item.ctaAction.onCtaUpdated(item);
        }
    }
}
