/*
 * Search-collapse listener bound to the promotions activity; it declares only that reference and
 * its constructor.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import app.overlay.PromotionSearchView;

public class SearchCollapsedHandler implements PromotionSearchView.SearchCollapsedListener
{
    public final WMPromotionsActivity activity;
    public SearchCollapsedHandler(WMPromotionsActivity activity)
    {
        this.activity = activity;
    }
}
