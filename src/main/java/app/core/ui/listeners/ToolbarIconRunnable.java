/*
 * Runnable that sets the toolbar navigation icon from the activity's expand-icon bitmap. The
 * bitmap is wrapped with the activity's resources so density scaling applies, and nothing happens
 * if either object is null.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.graphics.drawable.BitmapDrawable;

public class ToolbarIconRunnable implements Runnable {
    public final WMPromotionsActivity activity;
    public ToolbarIconRunnable(WMPromotionsActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void run() {
        if (activity.toolbar != null && activity.expandIcon != null) {
            activity.toolbar.setNavigationIcon(new BitmapDrawable(activity.getResources(),
            activity.expandIcon.bitmap));
        }
    }
}
