/*
 * Runnable that asks PromotionUtils for the view tied to the stored promotion's id inside the
 * spotlight overlay and sends it a view-focused accessibility event, so accessibility services
 * move to it; any exception is caught and logged.
 */
package app.overlay;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

public class AccessibilityFocusRunnable implements Runnable {

    public final SpotlightOverlay target;
    public final WMPromotionObject promotion;

    public AccessibilityFocusRunnable(SpotlightOverlay highLighter, WMPromotionObject aod) {
        this.target = highLighter;
        promotion = aod;
    }

    @Override
    public void run() {
        try {
            View header = PromotionUtils.getAccessibilityFocusView(target, promotion.promotionId);
            // A null view means nothing to focus, so the event is skipped.
            if (header != null) {
                header.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

        } catch (Exception ex) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("failed to setImportantForAccessibility ")));
        }
    }
}
