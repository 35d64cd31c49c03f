/*
 * Chooses what, if anything, to present on each run by walking fixed stages against a shared
 * PromotionPlayer and the PromotionManager singleton. After a data-fetching guard it handles
 * launcher promotions, a queued walkthrough, an explicit trigger, a configuration change and
 * static promotions, then one dynamic promotion gated on idleness, view roots, eligibility and
 * user age. Most stages end the run once something is shown, but the launcher and configuration
 * stages let later stages continue.
 */
package app.overlay;

import android.util.Log;

import app.core.promotion.WMPromotionObject;

import java.util.List;

public class PromotionDecider implements Runnable {
    /**
     * Player whose runner, trigger, walkthrough and flag fields run() reads and resets; it is set
     * once in the constructor.
     */
    public final PromotionPlayer state;

    @Override
    public void run() {
        PromotionPlayer state = this.state;
        // The sampler counters are fetched once and used for the canShowPromotion limits in both
        // the static and dynamic stages, and for the idle check.
        PromotionSampler.ImpressionCounters impCntrs = PromotionSampler.instance.counters;
        // Returns with no state change, so nothing is decided until a later run finds fetching
        // finished.
        if (state.dataFetching.get()) {
            Logger.log(Log.VERBOSE, "decide() stopped. data wasn't fetched yet.");
            return;
        }

        boolean presented;

        PromotionManager manager = PromotionManager.instance;
        try {
            WMPromotionObject promotion;
            PromotionCatalog record = manager.promotions;
            if (record != null) {
                List<WMPromotionObject> launcherPromotions = record.launcherPromotions;
                int i;
                // The launcher stage also runs with an empty launcher list when StateManager
                // reports network adapter mode; then only the pending-trigger replay or the cancel
                // check can act.
                if (!launcherPromotions.isEmpty() || StateManager.getInstance().isNetworkAdapter()) {
                    if (state.launcherRunner == null) {
                        // With no launcher running, a pending trigger replays
                        // manager.lastPromotion with its own stored trigger type; otherwise the
                        // first launcher promotion that passes the filter is shown as STATIC.
                        if (!state.isTriggerPending()) {
                            for (i = 0; i < launcherPromotions.size(); i++) {
                                promotion = launcherPromotions.get(i);
                                PromotionEvaluator evaluator = PromotionEvaluator.getInstance();
                                if (evaluator.evalPromotionFilter2(promotion.promotionId)) {
                                    // The chosen promotion's id is kept in lastTimestamp, and the
                                    // running-launcher branch re-evaluates the filter with it.
                                    state.lastTimestamp = promotion.promotionId;
                                    state.showPromotion(promotion, StepInfo.TriggerType.STATIC);
                                    break;
                                }
                            }
                        } else {
                            promotion = manager.lastPromotion;
                            if (promotion != null) {
                                state.showPromotion(promotion,
                                        promotion.stepInfo.trigger);
                            }
                        }
                    } else {
                        // A running launcher is kept while a trigger is pending or its stored id
                        // still passes the filter; otherwise forceRefresh is set and the launcher
                        // is cancelled.
                        boolean shouldFilter = state.isTriggerPending();
                        if (!shouldFilter) {
                            PromotionEvaluator evaluator = PromotionEvaluator.getInstance();
                            shouldFilter = evaluator.evalPromotionFilter2(state.lastTimestamp);
                            if (!shouldFilter) {
                                manager.forceRefresh = true;
                                state.cancelLauncher();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "tryPresentingLauncherCampaigns() error: " + e.getMessage());
        }

        // A queued walkthrough waits until no runner is active, is shown once, is then cleared,
        // and ends this run.
        if (state.pendingWalkthrough != null && state.currentRunner == null) {
            state.showSelectedStep(state.pendingWalkthrough);
            state.pendingWalkthrough = null;
            return;
        }

        // An active walkthrough blocks every later stage, including triggers and static picks.
        if (state.walkthrough != null) {
            Logger.log(Log.VERBOSE, "decide() stopped. walkthrough running.");
            return;
        }

        // The trigger stage needs no runner and a nonzero triggerId; a trigger that cannot be
        // shown keeps its id and is retried on the next run.
        if (state.currentRunner == null && state.triggerId != 0L) {
            presented = false;
            try {
                if (state.triggerId != 0L) {
                    long triggerId = state.triggerId;
                    PromotionManager promotionManager = PromotionManager.instance;
                    WMPromotionObject promotion = promotionManager.findPromotionById(triggerId);
                    // In network adapter mode the TourRegistry lookup replaces the manager's
                    // result, even a non-null one.
                    if (StateManager.getInstance().isNetworkAdapter()) {
                        TourRegistry reg = TourRegistry.getInstance();
                        promotion = reg.findById(state.triggerId);
                    }

                    if (promotion != null) {
                        StepInfo.TriggerType type = state.triggerType;
                        if (type != null) {
                            // The trigger's time and data are copied into the promotion's stepInfo
                            // before it is shown.
                            promotion.stepInfo.startTime = state.triggerTime;
                            promotion.stepInfo.stepName = state.triggerData;

                            state.showPromotion(promotion,
                                    state.triggerType);
                            presented = true;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, "Error: " + e.getMessage());
                // On error the trigger is dropped and the drawing flag and step index are reset,
                // then the later stages still run.
                state.triggerId = 0L;
                state.promotionActive = false;
                state.selectedStepIndex = null;

            }

            // Only a successful trigger clears the id and step index and ends the run;
            // promotionActive is not touched here.
            if (presented) {
                state.triggerId = 0L;
                state.selectedStepIndex = null;
                return;
            }

        }

        // A configuration change replays the default promotion through the manager when
        // defaultMode is off, then the last promotion when enabled is off, setting each flag so
        // later changes skip it, and clears configChanged.
        if (state.configChanged) {
            PromotionManager pm = PromotionManager.instance;

            if (!pm.defaultMode && !PromotionManager.instance.defaultMode) {
                pm.showPromotion(pm.defaultPromotion);
                pm.defaultMode = true;
            }
            if (!pm.enabled && !PromotionManager.instance.enabled) {
                pm.showPromotion(pm.lastPromotion);
                pm.enabled = true;
            }
            state.configChanged = false;
        }

        if (state.currentRunner != null) {
            return;
        }

        presented = false;
        try {
            PromotionCatalog promotions = PromotionManager.instance.promotions;

            if (promotions != null) {
                List<WMPromotionObject> promotionObjects = promotions.staticPromotions;
                if (!promotionObjects.isEmpty()) {
                    // Static promotions are tried in list order, and the first that passes both
                    // canShowPromotion and the filter is presented.
                    for (int i = 0; i < promotionObjects.size(); i++) {
                        WMPromotionObject mPromotion = promotionObjects.get(i);

                        // Exceeding the display limits skips only this promotion; later ones are
                        // still tried.
                        if (!state.canShowPromotion(mPromotion, impCntrs)) {
                            Logger.log(Log.VERBOSE, "tryPresentingStaticCampaigns() skip mPromotion. isLessThenMaxPromotionsAllowedInSession()='false'. pass conditions but exceeded position decide limit.");
                            continue;
                        }
                        long promId = mPromotion.promotionId;
                        PromotionEvaluator evaluator = PromotionEvaluator.getInstance();
                        if (evaluator.evalPromotionFilter2(promId)) {
                            boolean suspended = ActivityLifecycleTracker.getInstance().promotionsSuspended;
                            // A running promotion, a suspension or a drawing in progress ends the
                            // static loop with presented false, so the dynamic stage is still
                            // attempted.
                            if (state.currentRunner != null ||
                                    suspended ||
                                    state.promotionActive) {
                                Logger.log(Log.DEBUG, "decide() stopped. %s is set to true.",
                                        "ABPromotionFragment.isRunning() || mIsKeyboardVisible = " + suspended
                                        + " || mIsInProcessOfDrawingPromotion = " + state.promotionActive);
                                break;
                            }
                            // Walkthroughs with no steps or no start step are skipped; the others
                            // go through showSelectedStep without setting promotionActive.
                            if (mPromotion.isSwtOrWalkthrough()) {
                                Walkthrough walkthrough = (Walkthrough) mPromotion;
                                if (walkthrough.getStepCount() <= 0) {
                                    continue;
                                }
                                if (WalkthroughPlayer.findStartStepIndex(walkthrough, false) == null) {
                                    continue;
                                }
                                state.showSelectedStep(walkthrough);
                                presented = true;
                                break;
                            }
                            // promotionActive is set before showing, so a later run's static stage
                            // stops at the check above until the flag is cleared.
                            state.promotionActive = true;
                            state.showPromotion(mPromotion,
                                    StepInfo.TriggerType.STATIC);
                            presented = true;
                            break;
                        } else {
                            Logger.log(Log.DEBUG, "tryPresentingStaticCampaigns() stopped. unsuccessful result.");
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "tryPresentingStaticCampaigns() error: " + e.getMessage());
        }

        // The dynamic stage runs only when the static stage presented nothing.
        if (!presented) {
            presented = false;
            try {
                WMPromotionObject promotion = PromotionManager.instance.getCurrentDynamicPromotion();
                if (promotion == null) {
                    return;
                }

                if (!state.canShowPromotion(promotion, impCntrs)) {
                    Logger.log(Log.VERBOSE, "tryPresentingDynamicCampaigns() stopped. isLessThenMaxPromotionsAllowedInSession()='false'. pass conditions but exceeded position decide limit.");
                    return;
                }

                // The idle gate needs both sample timestamps set and each at least 1.5 before now;
                // since these are longs, a difference of 1 fails and 2 passes, e.g. now 100 with
                // samples at 98 and 95 passes.
                long startedOn = impCntrs.lastSampleEnd;
                long endedOn = impCntrs.lastSampleStart;
                long now = Utils.getUnixTimeSeconds();
                boolean hadNoActivityAtAll = 0L != endedOn && 0L != startedOn && now - endedOn >= 1.5 && now - startedOn >= 1.5;
                if (!hadNoActivityAtAll) {
                    Logger.log(Log.VERBOSE, "tryPresentingDynamicCampaigns() stopped. hadNoActivityAtAll=%s.", hadNoActivityAtAll);
                    return;
                }

                int viewRootCount = ActivityLifecycleTracker.getInstance().countViewRoots();
                if (viewRootCount > 1) {
                    Logger.log(Log.VERBOSE, "tryPresentingDynamicCampaigns() stopped. viewRootCount=%s. max allowed is %s", viewRootCount, 1);
                    return;
                }

                boolean eligible = PromotionEvaluator.getInstance().evalPromotionFilter2(promotion.promotionId);
                if (!eligible) {
                    Logger.log(Log.VERBOSE, "tryPresentingDynamicCampaigns() stopped. unsuccessful result.");
                    return;
                }

                UserData userData = UserData.getInstance();
                long currentTime = System.currentTimeMillis();
                // Users created at most 43,200,000 ms (12 hours) ago are blocked unless the
                // sampler's sampling flag is set; e.g. an 11-hour-old user with sampling off
                // returns here.
                long timeDiff = currentTime - userData.userCreationTs;
                long twelveHours = 43200000L;
                boolean didUserSpentEnoughTimeInApp = timeDiff > twelveHours;
                if (!didUserSpentEnoughTimeInApp && !PromotionSampler.instance.sampling) {
                    Logger.log(Log.DEBUG, "startSampling() stopped before sampling. didUserSpentEnoughTimeInApp='false' && mShouldBypassAlgo='false'.");
                    return;
                }

                // Suspension is checked last, immediately before showing with the HAPPY_MOMENT
                // trigger.
                boolean suspended = ActivityLifecycleTracker.getInstance().promotionsSuspended;
                if (suspended) {
                    return;
                }

                state.showPromotion(promotion,
                        StepInfo.TriggerType.HAPPY_MOMENT);
                presented = true;
            } catch (Exception e) {
                Logger.log(Log.ERROR, "tryPresentingDynamicCampaigns() error: " + e.getMessage());
            }
            if (presented) {
                Logger.log(Log.VERBOSE, "Dynamic mPromotion shown");
            }
        }
    }

    public PromotionDecider(PromotionPlayer state) {
        this.state = state;
    }

}
