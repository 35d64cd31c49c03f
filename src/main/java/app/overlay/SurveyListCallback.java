/*
 * Stores label lists received from PromotionClient in TourRegistry's pendingListeners, replacing
 * any earlier list. When no labels arrive, the stored list is left as it was, and the requester
 * passed in is not kept.
 */
package app.overlay;

import java.util.ArrayList;

public class SurveyListCallback implements PromotionClient.LabelsListener {

    public SurveyListCallback(PromotionsScreen requester) {
    }

    @Override // app.overlay.PromotionClient.LabelsListener
    public void onLabels(ArrayList<NamedColor> labels) {
        TourRegistry.getInstance().pendingListeners = labels;
    }

    @Override // app.overlay.PromotionClient.LabelsListener
    public void onNoLabels() {
    }
}
