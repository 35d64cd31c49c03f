/*
 * Page listener that keeps the activity's search box and filter menu item in step with the
 * selected pager page. Page 0 is cast to a campaign list fragment, receives search queries and
 * shows the filter item. Any other page is cast to a checkable list fragment, receives queries and
 * hides the filter item. The scroll callbacks do nothing.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import androidx.viewpager.widget.ViewPager;

import app.overlay.CampaignListFragment;
import app.overlay.CheckableListFragment;

public class MenuVisibilityPageListener implements ViewPager.OnPageChangeListener {
    public final WMPromotionsActivity activity;
    public MenuVisibilityPageListener(WMPromotionsActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            if (activity.searchView != null && activity.pagerAdapter != null) {
                activity.searchView.setOnQueryTextListener((CampaignListFragment) activity.pagerAdapter.instantiateItem(activity.viewPager, i));
            }
            if (activity.filterMenuItem != null) {
                activity.filterMenuItem.setVisible(true);
            }
        } else {
            // Every non-zero page must be a CheckableListFragment, or this cast throws.
            if (activity.searchView != null && activity.pagerAdapter != null) {
                activity.searchView.setOnQueryTextListener((CheckableListFragment) activity.pagerAdapter.instantiateItem(activity.viewPager, i));
            }

            if (activity.filterMenuItem != null) {
                activity.filterMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
