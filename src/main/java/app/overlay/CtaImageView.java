/*
 * Image view that carries a call-to-action string, its id and a promotion id, and reports both
 * clicks and accessibility clicks to a CtaListener as onCtaUpdated(this). Bitmaps set on it pass
 * through Utils.roundBitmapCorners when the promotion style sets corners, a corner radius or a
 * stroke.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CtaImageView extends AppCompatImageView implements CtaProvider {
    public boolean appAccessibilityEnabled;
    public String cta;
    public CtaProvider.CtaListener ctaListener;
    public long ctaId;
    public long promotionId;
    public AdStyle promotion;

    public CtaImageView(Context context, AdStyle promotion) {
        super(context, null);
        this.promotion = promotion;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Styling applies only when both the bitmap and the style exist; a null bitmap goes
        // straight to the superclass.
        if (!(bm == null || this.promotion == null)) {
            // Rounding is skipped only when corners is null and both radius and stroke width are
            // zero or less; e.g. radius 8 with no stroke still rounds.
            if (!(this.promotion.corners == null && this.promotion.cornerRadius <= 0 && this.promotion.getStrokeWidth() <= 0)) {
                bm = Utils.roundBitmapCorners(bm, this.promotion);
            }
        }
        super.setImageBitmap(bm);
    }

    @Override
    public String getCta() {
        return this.cta;
    }

    @Override
    public long getCtaId() {
        return this.ctaId;
    }

    public long getPromotionId() {
        return this.promotionId;
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        // Event type 1 is TYPE_VIEW_CLICKED, so accessibility clicks reach the listener only with
        // the app flag on and API level above 24.
        if (this.appAccessibilityEnabled
                && this.ctaListener != null
                && event.getEventType() == 1
                && Build.VERSION.SDK_INT > 24) {
            this.ctaListener.onCtaUpdated(this);
        }
    }

    public void setAppAccessibilityEnabled(boolean appAccessibilityEnabled) {
        this.appAccessibilityEnabled = appAccessibilityEnabled;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    public void setCtaListener(CtaProvider.CtaListener ctaListener) {
        this.ctaListener = ctaListener;
        // The click handler rereads the field on each click, so setting a null listener later
        // silences clicks.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CtaImageView.this.ctaListener != null) {
                    CtaImageView.this.ctaListener.onCtaUpdated(CtaImageView.this);
                }
            }
        });
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }
}
