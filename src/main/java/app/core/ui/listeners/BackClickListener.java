/*
 * Click listener that sends any click on its view to the held promotions activity's onBackPressed,
 * so the view acts like the system back button.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final WMPromotionsActivity activity;
    public BackClickListener(WMPromotionsActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
