/*
 * Callback bound to the promotions activity it was created with; it declares only that reference
 * and its constructor.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import app.core.overlay.ActivityCallbacks;

public class PromotionsActivityCallback implements ActivityCallbacks.Callback
{
    public final WMPromotionsActivity activity;
    public PromotionsActivityCallback(WMPromotionsActivity activity)
    {
        this.activity = activity;
    }
}
