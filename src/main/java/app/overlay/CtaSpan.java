/*
 * Supplies a call-to-action text and id, and on construction covers the whole given spannable text
 * with a LinkSpan that points back to this object.
 */
package app.overlay;

import android.text.SpannableString;
import android.text.Spanned;

public class CtaSpan implements CtaProvider {

    public CtaProvider.CtaListener ctaAction;
    public String ctaText;
    public long ctaId;

    public CtaSpan(SpannableString spannableCtaText){
        LinkSpan linkSpan = new LinkSpan(this);
        spannableCtaText.setSpan(linkSpan, 0, spannableCtaText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public String getCta() {
        return ctaText;
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }
}
