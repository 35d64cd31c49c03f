/*
 * Receives the outcome of a promotions request and moves it onto the main thread: success stores
 * the list in TourRegistry and posts a CampaignLoadTask, failure posts a LoadErrorTask, and both
 * tasks read the menu and state kept here.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.core.promotion.WMPromotionObject;

class CampaignLoadListener implements PromotionClient.PromotionsListener {
    public final PowerModeMenuController menu;
    public final int state;

    public CampaignLoadListener(PowerModeMenuController menu, int action) {
        this.menu = menu;
        this.state = action;
    }

    @Override
    public void onError(Error e) {
        // An error whose message parses to 403 posts nothing, so no dialog appears; a null error
        // or null message still shows one.
        if (e == null || e.getMessage() == null || Integer.parseInt(e.getMessage()) != 403) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new LoadErrorTask(this));
        }
    }

    @Override
    public void onPromotions(ArrayList<WMPromotionObject> elements) {
        TourRegistry.getInstance().elements = elements;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CampaignLoadTask(this));
    }
}
