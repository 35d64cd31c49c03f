/*
 * Page listener that points the activity's search box at the fragment on the selected page, so
 * typed queries filter whichever list is visible. Page 0 is cast to a promotion list and every
 * other page to an element list. The scroll callbacks are no-ops, and nothing happens while
 * searchView is null.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import androidx.viewpager.widget.ViewPager;

import app.overlay.ElementListFragment;
import app.overlay.PromotionListFragment;
import app.overlay.PromotionPagerAdapter;

public class PromoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WMPromotionsActivity activity;
    public final PromotionPagerAdapter pagerAdapter;
    public PromoPageChangeListener(WMPromotionsActivity activity, PromotionPagerAdapter pagerAdapter) {
        super();
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int i) {
        if (activity.searchView != null) {
            activity.searchView.setOnQueryTextListener(i == 0 ? (PromotionListFragment) pagerAdapter.instantiateItem(activity.viewPager, i) : (ElementListFragment) pagerAdapter.instantiateItem(activity.viewPager, i));
        }
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
