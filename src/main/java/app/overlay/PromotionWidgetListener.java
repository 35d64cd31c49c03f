/*
 * CTA listener that is also told when promotion widgets are added or updated, and when an item is
 * removed.
 */
package app.overlay;

import app.overlay.CtaProvider.CtaListener;

public interface PromotionWidgetListener extends CtaListener {
    void onItemAdded(PromotionWidget widget);

    void onItemRemoved(Enableable item);

    void onItemUpdated(PromotionWidget widget);
}
