/*
 * A relative layout that holds a promotion's call-to-action text and id and a promotion id, and
 * reports taps through a click listener set at construction. Accessibility clicks are forwarded to
 * the CTA listener when app accessibility is enabled and the platform is above Android N.
 * Disabling the view also dims it.
 */
package app.overlay;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

public class PromotionView extends RelativeLayout implements CtaProvider, Enableable {

    public CtaProvider.CtaListener ctaListener;
    public String cta;
    public long ctaId;
    public long promotionId;

    public boolean appAccessibilityEnabled;

    public PromotionView(Context context) {
        super(context);
        setOnClickListener(new ItemClickListener(this));
    }

    @Override
    public String getCta() {
        return cta;
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    public void setCtaListener(CtaProvider.CtaListener ctaListener) {
        this.ctaListener = ctaListener;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // The superclass still populates the event. True is returned only when the click was
        // forwarded, and every other event returns false.
        super.dispatchPopulateAccessibilityEvent(event);
        // Forward accessibility click events to the CTA listener
        if (appAccessibilityEnabled
                && ctaListener != null
                && event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED
                && android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            ctaListener.onCtaUpdated(this);
            return true;
        } else {
            return false;
        }
    }

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public void setAppAccessibilityEnabled(boolean appAccessibilityEnabled) {
        this.appAccessibilityEnabled = appAccessibilityEnabled;
    }

    @Override
    public void setIsEnabled(boolean isEnabled) {
        setEnabled(isEnabled);
        // Set view alpha.
        setAlpha(isEnabled ? 1F : 0.4F);
    }
}
