/*
 * Runnable that replays onPageSelected for the page the activity's pager currently shows, so the
 * given listener can sync its state without a swipe. It does nothing while the pager is null.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import androidx.viewpager.widget.ViewPager;

public class PagerRefreshRunnable
        implements Runnable
{
    public final WMPromotionsActivity activity;
    public final ViewPager.OnPageChangeListener listener;
    public PagerRefreshRunnable(WMPromotionsActivity activity, ViewPager.OnPageChangeListener listener)
    {
        this.activity = activity;
        this.listener = listener;
    }
    public void run() {
        ViewPager pager = activity.viewPager;
        if (pager != null) {
            listener.onPageSelected(pager.getCurrentItem());
        }
    }
}
