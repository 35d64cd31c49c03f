/*
 * Rebuilds a list in which each eligible promotion appears weight × priority times, so its share
 * of the list grows with click-through on the current view. Promotions with displayOrder 1 or more
 * are skipped. A null catalog is logged and leaves the previous list as it was.
 */
package app.overlay;

import android.util.Log;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import java.util.ArrayList;
import java.util.List;

public class PromotionSelector {
    public AppContext settings;
    public ArrayList<WMPromotionObject> promotions = new ArrayList<>();
    public PromotionCatalog data;

    public PromotionSelector () {
        settings = AppContext.getInstance();

    }

    public void setDynamicPromotions(PromotionCatalog data) {
        Logger.log(Log.VERBOSE, "setDynamicPromotionsList   ");
        try {
            if (data == null) {
                Logger.log(Log.VERBOSE, "===ERR setDynamicPromotionsList  , data is null");
                return;
            }
            this.data = data;
            // Cleared before rebuilding; an exception after this point is logged and leaves the
            // list partly filled.
            promotions.clear();

            String currentView = settings.getCurrentViewPath();
            for (WMPromotionObject proj : this.data.happyMomentPromotions) {
                if (proj.displayOrder >= 1)
                    continue;

                List<UriStat> promotionWeights = this.data.statsByCampaignId.get(proj.promotionId);
                int weight = 1;
                if (promotionWeights != null) {
                    for (UriStat pw : promotionWeights) {
                        if (currentView.contentEquals(pw.uri)) {
                            // Every stat whose URI matches the current view adds ((ctr − 0.1) ×
                            // 10), truncated, when positive. For example, ctr 0.35 adds 2, giving
                            // weight 3; with priority 2 that makes six copies.
                            int appliedWeight = (int) ((pw.ctr - .1) * 10);
                            if (appliedWeight > 0) {
                                weight = weight + appliedWeight;
                            }
                        }
                    }
                }
                // A priority of zero or less gives no copies, so that promotion never appears.
                int overallWeight = weight * proj.priority;
                for (int j=0; j< overallWeight; j++) {
                    promotions.add(proj);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newStringBuilder("===ERR setDynamicPromotionsList ")));
        }
    }
}
