/*
 * Singleton holder of promotion state. setPromoData2 parses JSON into a PromotionCatalog, takes
 * its config and stores the raw JSON securely unless the offline adapter is active; init gives a
 * config to PromotionEvaluator, starts sampling, refreshes the dynamic selector and broadcasts
 * that data was fetched. getCurrentDynamicPromotion picks a random dynamic promotion, often
 * picking nothing while the tracked score is below its target or below a per-view median. Lookups
 * and counters do nothing when no catalog is loaded.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class PromotionManager {
    public static final PromotionManager instance = new PromotionManager();
    public ConfigData config;
    public PromotionCatalog promotions;
    public WMPromotionObject lastPromotion;
    public WMPromotionObject defaultPromotion;
    public JSONObject promoData = new JSONObject();
    public boolean simulating = false;
    public boolean enabled = true;
    public boolean forceRefresh = false;
    public boolean defaultMode = true;
    public PromotionSelector dynamicPromotions = new PromotionSelector();

    /**
     * Null when no catalog is loaded or the id is unknown.
     */
    public WMPromotionObject findPromotionById(long promoId) {
        if (this.promotions != null) {
            return this.promotions.promotionsById.get(promoId, null);
        }
        return null;
    }

    public void init(ConfigData promotionContext) {
        PromotionEvaluator evaluator = PromotionEvaluator.getInstance();
        evaluator.promotionContext = promotionContext;

        // The default banner is always logged; the simulate banner is added when the offline
        // adapter is in use.
        Logger.log(4, "====================== DEFAULT  MODE ====================");
        if (StateManager.getInstance().isOfflineAdapter()) {
            Logger.log(4, "====================== SIMULATE  MODE ====================");
        }
        PromotionSampler.instance.startSampling2();

        // If no catalog has been loaded yet, this refresh only logs a warning and the selector
        // stays unchanged until a later refresh.
        this.refreshDynamicPromotions();

        BroadcastHub.instance.send("walkme.sdk.DATA_FETCHED", null);
    }

    /**
     * Shares the lock with refreshDynamicPromotions, so a refresh never runs between these
     * assignments. Any failure, a null promoData included, is logged at level 6 and swallowed, and
     * promoData may already be replaced when parsing fails.
     */
    public synchronized void setPromoData2(JSONObject promoData, boolean fromCache) {
        try {
            this.promoData = promoData;
            this.promotions = new PromotionCatalog(promoData, fromCache);
            this.config = this.promotions.context;
            if (!StateManager.getInstance().isOfflineAdapter()) {
                SecureStorage.getInstance().saveSecure("PROMOTION_DATA", promoData.toString());
            }
        } catch (Exception exception) {
            Logger.log(6, "setPromoData() crashed. error: " + exception.getMessage());
        }
    }

    public void incrementCount(long promotionId) {
        if (this.promotions != null) {
            // Happy-moment promotions are searched before static ones, and only the first match
            // has displayOrder bumped; an unknown id changes nothing.
            Iterator dynIt = this.promotions.happyMomentPromotions.iterator();
            while (dynIt.hasNext()) {
                WMPromotionObject promotion = (WMPromotionObject) dynIt.next();
                if (promotion.promotionId == promotionId) {
                    promotion.displayOrder++;
                    return;
                }
            }
            Iterator betaIt = this.promotions.staticPromotions.iterator();
            while (betaIt.hasNext()) {
                WMPromotionObject promotion = (WMPromotionObject) betaIt.next();
                if (promotion.promotionId == promotionId) {
                    promotion.displayOrder++;
                    return;
                }
            }
        }
    }

    public final void showPromotion(WMPromotionObject currentPromo) {
        if (currentPromo != null) {
            // A launcher is skipped while a launcher runner exists; any other promotion goes to
            // the player with its step trigger.
            if (!currentPromo.isLauncher() || PromotionPlayer.getInstance().launcherRunner == null) {
                PromotionPlayer.getInstance().showPromotion(currentPromo, currentPromo.stepInfo.trigger);
            }
        }
    }


    public WMPromotionObject getCurrentDynamicPromotion() {
        PromotionSelector selector = this.dynamicPromotions;
        WMPromotionObject result = null;
        if (selector != null) {
            try {
                double score = ScoreTracker.getInstance().getCurrentScore();
                double targetScore = ScoreTracker.getInstance().targetScore;
                if (selector.promotions.size() > 0) {
                    // E.g. 5 promotions (lastIndex 4), score 25, target 100: extra is 3, pick
                    // ranges over 0..7, and a pick of 5 to 7 selects nothing. With no shortfall
                    // pick ranges over every promotion, a single one included.
                    int lastIndex = selector.promotions.size() - 1;
                    // the random range grows while the score is below the target
                    long extra = targetScore > 0.0 && score < targetScore ? (long) ((1.0 - score / targetScore) * lastIndex) : 0L;
                    int pick = new Random().nextInt((int) (lastIndex + extra) + 1);
                    if (pick <= lastIndex) {
                        long promotionId = selector.promotions.get(pick).promotionId;
                        String key = selector.settings.getCurrentViewPath();
                        PromotionCatalog data = selector.data;
                        Object chosen;
                        select:
                        {
                            if (data != null) {
                                // Per-view stats for the picked campaign; a matching view path
                                // whose median the score has reached falls through to an
                                // unconditional pick.
                                List<UriStat> rules = data.statsByCampaignId.get(promotionId);
                                if (rules != null) {
                                    for (UriStat rule : rules) {
                                        if (rule.uri.contentEquals(key)) {
                                            double threshold = rule.median;
                                            // Below the median the pick survives with chance 1 in
                                            // bound; e.g. score 40, median 80 gives bound 6, and
                                            // the other 5 outcomes return null.
                                            if (score < threshold) {
                                                int bound = (int) ((1.0 - score / threshold) * 10.0 + 1.0);
                                                if (new Random().nextInt(bound) != 0) {
                                                    return result;
                                                }
                                                chosen = selector.promotions.get(pick);
                                                break select;
                                            }
                                        }
                                    }
                                }
                            }
                            chosen = selector.promotions.get(pick);
                        }
                        result = (WMPromotionObject) chosen;
                    }
                }
            } catch (Exception e) {
                // Any exception is logged and leaves result null.
                Logger.log(6, CommonHelpers.appendMessage(e, CommonHelpers.builderOf("===ERR getCurrentDynamicPromotion ")));
            }
        }
        return result;
    }

    public synchronized void refreshDynamicPromotions() {
        // Both must exist; otherwise the selector keeps its previous list.
        if (this.dynamicPromotions == null || this.promotions == null) {
            Logger.log(2, "==WARN setDynamicPromotionsList  : " + this.dynamicPromotions + " , " + this.promotions);
            return;
        }
        this.dynamicPromotions.setDynamicPromotions(this.promotions);
    }
}
