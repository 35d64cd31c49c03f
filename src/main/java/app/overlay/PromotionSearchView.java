/*
 * Search view that recolours an activity icon before the superclass expands or collapses: the
 * campaigns icon turns white on expand, and the simulate icon turns #FF0084FF on collapse. The
 * listener interfaces are empty markers; the stored listeners are cast to SearchExpandedHandler
 * and SearchCollapsedHandler to reach their activity, so any other implementation throws
 * ClassCastException. Recolouring is posted through runOnUiThread with a ColorIconRunnable.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.widget.SearchView;

import app.core.ui.listeners.SearchCollapsedHandler;
import app.core.ui.listeners.SearchExpandedHandler;
import app.core.ui.listeners.ColorIconRunnable;

public class PromotionSearchView extends SearchView {
    public SearchCollapsedListener collapsedListener;
    public SearchExpandedListener expandedListener;


    public PromotionSearchView(Context context) {
        super(context);
    }

    @Override
    public void onActionViewExpanded() {
        if (this.expandedListener != null) {
            SearchExpandedHandler holder = (SearchExpandedHandler) this.expandedListener;
            WMPromotionsActivity activity = holder.activity;
            // No recolouring when the activity has no campaigns icon; the superclass still
            // expands.
            if (activity.campaignsIcon != null) {
                BitmapDrawable icon = new BitmapDrawable(holder.activity.getResources(), holder.activity.campaignsIcon.bitmap);
                activity.runOnUiThread(
                        new ColorIconRunnable(activity, Color.WHITE, icon));
            }
        }
        super.onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        if (this.collapsedListener != null) {
            SearchCollapsedHandler holder = (SearchCollapsedHandler) this.collapsedListener;
            WMPromotionsActivity activity = holder.activity;
            // Likewise, a missing simulate icon skips only the recolouring.
            if (activity.simulateIcon != null) {
                activity.runOnUiThread(
                        new ColorIconRunnable(activity, Color.parseColor("#FF0084FF"), new BitmapDrawable(holder.activity.getResources(), holder.activity.simulateIcon.bitmap)));
            }
        }
        super.onActionViewCollapsed();
    }

    public void setOnSearchViewCollapsedEventListener(SearchCollapsedListener collapsedListener) {
        this.collapsedListener = collapsedListener;
    }

    public void setOnSearchViewExpandedEventListener(SearchExpandedListener expandedListener) {
        this.expandedListener = expandedListener;
    }

    public interface SearchCollapsedListener {
    }

    public interface SearchExpandedListener {
    }
}
