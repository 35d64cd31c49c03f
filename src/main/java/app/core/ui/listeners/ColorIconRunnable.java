/*
 * Runnable that sets the toolbar background color and, when activityState is 2, the simulate menu
 * item's icon. Each target is skipped while null, so running it before the views exist is
 * harmless.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.graphics.drawable.Drawable;

public class ColorIconRunnable implements Runnable {
    public final WMPromotionsActivity activity;
    public final int color;
    public final Drawable icon;
    public ColorIconRunnable(WMPromotionsActivity activity, int color, Drawable icon) {
        super();
        this.activity = activity;
        this.color = color;
        this.icon = icon;
    }
    @Override
    public void run() {
        if (activity.toolbar != null) {
            activity.toolbar.setBackgroundColor(color);
        }
        if (activity.activityState == 2 && activity.simulateMenuItem != null) {
            activity.simulateMenuItem.setIcon(icon);
        }
    }
}
