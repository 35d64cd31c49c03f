/*
 * Search-expand listener bound to the promotions activity; it declares only that reference and its
 * constructor.
 */
package app.core.ui.listeners;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import app.overlay.PromotionSearchView;

public class SearchExpandedHandler
        implements PromotionSearchView.SearchExpandedListener
{
    public final WMPromotionsActivity activity;
    public SearchExpandedHandler(WMPromotionsActivity activity)
    {
        this.activity = activity;
    }
}
