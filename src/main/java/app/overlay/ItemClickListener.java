/*
 * Forwards a click on the view to the item's CTA listener, passing the item, and does nothing when
 * no listener is set.
 */
package app.overlay;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final PromotionView item;

    public ItemClickListener(PromotionView item) {
        super();
        this.item = item;

    }

    @Override
    public void onClick(View v) {
        if (item.ctaListener != null) {
            item.ctaListener.onCtaUpdated(item);
        }
    }
}
