/*
 * Runs on the main thread after campaigns arrive and picks the next step from the listener's
 * state: state 2 sends a second request for goal segmentations, and any other state opens the
 * promotions activity with action 1.
 */
package app.overlay;

import java.util.ArrayList;

class CampaignLoadTask implements Runnable {
    private final CampaignLoadListener loadListener;

    public CampaignLoadTask(CampaignLoadListener l) {
        loadListener = l;
    }

    @Override
    public void run() {
        CampaignLoadListener l = loadListener;
        if (l.state == 2) {
            if (l.menu.host != null) {
                PromotionClient sc = new PromotionClient();
                String appId = l.menu.host.renderer.appId;
                // Without a host or an app id nothing is requested and no dialog is shown.
                if (appId != null) {
                    String token = l.menu.host.renderer.token;
                    StepWrapper loader = new StepWrapper(l.menu);
                    // With app id 42 the path appended to the shared app URL is
                    // private/apps/42/segmentations?qsrc=sdk&categories=["goal"].
                    String url = Endpoints.appUrl + "private/apps/" + appId + "/segmentations?qsrc=sdk&categories=[\"goal\"]";
                    PromotionsFetcher callback = new PromotionsFetcher(sc, loader);
                    sc.promotions = new ArrayList<>();
                    sc.sendRequest(url, null, token, callback);
                }
            }
        } else {
            PowerModeMenuController.openPromotionsActivity(l.menu, 1);
        }
    }
}
