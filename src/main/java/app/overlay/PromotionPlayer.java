/*
 * Coordinates on-screen promotions through one process-wide instance. It starts SlideController
 * runners for launcher and regular promotions, and drives walkthroughs through a WalkthroughPlayer
 * whose step callbacks come back here. It routes CTA click URLs to step navigation, linked
 * promotions, settings, custom handlers or external links, and reacts to bus events by tearing
 * runners down. Click handling and bus events share currentRunner, launcherRunner, walkthrough and
 * fields of PromotionManager.instance, and both run under this object's monitor. setTriggerParams
 * must run before showPromotion, because showSelectedStep reads the step index it stores.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.core.promotion.WMPromotionObject;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Receives step events from WalkthroughPlayer and bus events from BroadcastHub, and is passed as
 * host to each SlideController created in startPromotion.
 */
public class PromotionPlayer implements WalkthroughPlayer.StepListener, BroadcastHub.EventListener, SlideController.Host {
    /**
     * Lock and volatile field for the double-checked creation in getInstance; volatile makes a
     * thread that reads a non-null instance also see its constructed state.
     */
    public static final Object lock = new Object();
    public static volatile PromotionPlayer instance;
    /**
     * Runner for launcher promotions, kept apart from currentRunner so that starting or destroying
     * one does not touch the other; cancelLauncher is the only place here that clears it.
     */
    public SlideController launcherRunner;
    /**
     * Runner for the non-launcher promotion on screen; it is destroyed before being replaced, so
     * at most one exists at a time.
     */
    public SlideController currentRunner;
    public WMPromotionObject currentPromotion;
    /**
     * Non-null while a walkthrough is in progress; startWalkthrough only builds a new player when
     * this is null, and resetState resets and clears it.
     */
    public WalkthroughPlayer walkthrough;
    /**
     * Walkthrough that startWalkthrough declined because a runner was still active.
     */
    public Walkthrough pendingWalkthrough;
    /**
     * Step requested through setTriggerParams; showSelectedStep treats null or a negative value as
     * "start from the beginning".
     */
    public Integer selectedStepIndex = null;

    /**
     * True while promotion data is not yet loaded: the constructor sets it when the catalog is
     * null, and the DATA_FETCHED event clears it.
     */
    public AtomicBoolean dataFetching = new AtomicBoolean(false);

    /**
     * Trigger details recorded together by setTriggerParams.
     */
    public long triggerId;
    public StepInfo.TriggerType triggerType;
    public long triggerTime;
    public String triggerData;
    /**
     * Set by the configuration-change event and not cleared in this class.
     */
    public boolean configChanged = false;
    public long lastTimestamp;
    /**
     * Cleared on any CTA click, on activity pause when a runner exists, and by resetState.
     */
    public boolean promotionActive = false;

    /**
     * Plays the step the walkthrough moved to. With an automated step, it marks the step as
     * automated and posts ShowTooltipTask unless the step is paused. With an active element, it
     * sets a frame-shaped spotlight and the owner after 300 ms on the main looper. With an element
     * that only has a view, it plays at once with a view-shaped spotlight. Attempts are counted
     * and the step impression is sent for every non-null element, including the failure branch. A
     * null element plays only for step type 2.
     */
    @Override
    public void onStepAnswered(final Walkthrough promotion, TourStep previous, final TourStep current, final ViewElement el) {
        if(el != null) {
            if(current.isAutomationEnabled()) {
                current.stepInfo.type = StepInfo.StepType.AUTOMATE_STEP;
                if (!current.isPaused()) {
                    // Delay comes from the step's automation settings, or 0 ms when it has none.
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowTooltipTask(this, el, current, promotion), current.automation != null ? current.automation.delay : 0);
                }
            } else if(el.isActive()) {
                // Posted to the main looper, where the view is read and the SpotlightShape is
                // built, 300 ms after the step change.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                            WMElementDescription elementDesc = el.element.content;

                            if (elementDesc != null) {
                                promotion.setOwner(elementDesc);
                                ElementData thisWebElemDesc = elementDesc.webElemDesc;
                                if (thisWebElemDesc != null) {
                                    // Without a current activity or view, no highlight is set, but
                                    // the promotion still starts.
                                    if (activity != null && el.getView() != null) {
                                        // This constructor also takes the web element's frame; the
                                        // branch for a view-only element uses the view alone.
                                        promotion.highlight = new SpotlightShape(activity,el.getView(),thisWebElemDesc.frame);
                                    }
                                }
                            }

                            PromotionPlayer.this.startPromotion(promotion);
                        } catch (Exception e1) {
                            Logger.log(Log.ERROR, e1.toString());
                        }
                    }
                }, 300);
            } else if(el.getView() != null) {
                try{
                    View view = el.getView();
                    WMElementDescription elementDesc = el.element.content;
                    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    if(activity != null && view != null) {
                        promotion.highlight = new SpotlightShape(activity,view);
                    }
                    promotion.setOwner(elementDesc);
                    startPromotion(promotion);
                } catch (Exception ex) {
                    Logger.log(Log.ERROR, ex.toString());
                }
            }
            else {
                Logger.log(Log.ERROR, "onMoveFromStepToStepWithElement(): failed to play step !!!");
            }
            // Incremented after whichever branch ran, so an element that could not be played still
            // counts as an attempt.
            current.stepInfo.attempts++;
            PromotionUtils.sendStepImpression(promotion, current, previous);
        } else if(current.stepType == 2){
            PromotionUtils.sendStepImpression(promotion, current, previous);
            startPromotion(promotion);
        }
    }

    /**
     * Resets all promotion and walkthrough state unless the network-adapter state is set; a step
     * that ended by running out its duration also reports a click tagged "DISMISS_602".
     */
    @Override
    public void onStepFinished(Walkthrough promo, boolean isDurationEnd) {
        if(!StateManager.getInstance().isNetworkAdapter()) {
            resetState();
        }
        if(isDurationEnd) {
            PromotionUtils.sendPromoClick(promo, "DISMISS_602");
        }
    }

    @Override
    public void onStepStarted(Walkthrough promo, TourStep step) {

    }

    @Override
    public void onStepShown(Walkthrough p, String afterActionExecuted) {
        try {
            if(!StateManager.getInstance().isNetworkAdapter()) {
                if (!TextUtils.isEmpty(afterActionExecuted)) {
                    handlePostAction(afterActionExecuted, p);
                } else {
                    scheduleSafeStartCheck(p);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Failed to handle post actions: " + e);
        }
        PromotionUtils.sendPromoClick(p, "abbi://ok");
    }

    @Override
    public void onStepPlayed(Walkthrough promo) {
        Logger.log(Log.INFO,"WT onTryPlayingStep");
    }

    /**
     * For walkthroughs, trackPromotionImpression reports only the first ready step, because it
     * marks the object with its dismissable flag.
     */
    @Override
    public void onStepReady(Walkthrough p) {
        trackPromotionImpression(p);
        StateManager.getInstance().isNetworkAdapter();
    }

    /**
     * Handles a CTA press. It first clears widget state and records the CTA as triggered in this
     * session, then dispatches on the URL prefix. Early-returning branches (linked promotion,
     * slide navigation, step navigation, none) skip onCtaClicked and the resetState inside it; the
     * rest end in onCtaClicked. Synchronized on the same monitor that onEvent uses, so a click and
     * a bus event are never processed at the same time.
     */
    public synchronized void onPromotionClick(final WMPromotionObject promotion, final String ctaKey, final long clickTime) {
        promotionActive = false;

        try {
            if(promotion instanceof TourStep) {
                TourStep step = (TourStep)promotion;
                // Form values go back to "" and display modes to 0, for a single step or for every
                // step of a walkthrough.
                resetWidgetState(step.getWidgets());
            } else if(promotion instanceof Walkthrough) {
                Walkthrough promo = (Walkthrough)promotion;
                for (TourStep step: promo.steps) {
                    resetWidgetState(step.getWidgets());
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR,"failed to getPromotion widgets " + e.getMessage());
        }

        // Local helpers that capture promotion and clickTime; each reports its own step click
        // before changing runners or walkthrough position.
        class ClickActions {
            /**
             * Goes back by swapping currentStep and previousStep, then replays. For example,
             * current B and previous A become current A and previous B, so a second "prev" returns
             * to B. Nothing happens when there is no previous step.
             */
            void onPreviousStep() {
                if (promotion.isSwtOrWalkthrough()) {
                    try {
                        if (walkthrough != null) {
                            PromotionUtils.sendStepClick((Walkthrough) promotion, walkthrough.currentStep, walkthrough.previousStep, 0);
                        }
                    } catch (Exception ignored) {
                    }
                    if (currentRunner != null) {
                        currentRunner.destroy();
                        currentRunner = null;
                    }
                    if (walkthrough != null && walkthrough.previousStep != null) {
                        TourStep currStep = walkthrough.currentStep;
                        walkthrough.currentStep = walkthrough.previousStep;
                        walkthrough.previousStep = currStep;
                        // A null index leaves currentIndex as it was; either way the value is
                        // mirrored into walkthrough.step.
                        Integer index = walkthrough.getNextStepIndex(false);
                        if (index != null) {
                            walkthrough.currentIndex = index;
                        }
                        if(walkthrough.step != null) {
                            walkthrough.step.currentIndex = walkthrough.currentIndex;
                        }
                        walkthrough.playStep(walkthrough.currentStep);
                    }
                }
            }

            /**
             * Reports a step click for walkthroughs and a promo click carrying the URL, then drops
             * the current runner; the launcher runner is left running.
             */
            void onLinkedPromotion(String url) {
                try {
                    if (promotion.isSwtOrWalkthrough()) {
                        if (walkthrough != null) {
                            PromotionUtils.sendStepClick((Walkthrough) promotion, walkthrough.currentStep, walkthrough.previousStep, 0);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR,"Failed to send Step Clk " + e.getMessage());
                }
                PromotionUtils.sendPromoClickWithCta(promotion, clickTime, url);
                if (currentRunner != null) {
                    currentRunner.destroy();
                    currentRunner = null;
                }
            }

            /**
             * Reports the click, destroys the current runner, then lets WalkthroughPlayer.advance
             * pick and play the next step.
             */
            void onNextStep() {
                if (promotion.isSwtOrWalkthrough()) {
                    try {
                        if (walkthrough != null) {
                            Walkthrough promo = (Walkthrough) promotion;
                            TourStep currStep = walkthrough.currentStep;
                            if (currStep != null) {
                                // The step click carries 1 when the current step was already
                                // handled and 0 otherwise, for example handled=true gives 1.
                                int waitForUserOverride = currStep.stepInfo.handled ? 1 : 0;
                                PromotionUtils.sendStepClick(promo, currStep, walkthrough.previousStep, waitForUserOverride);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    if (currentRunner != null) {
                        currentRunner.destroy();
                        currentRunner = null;
                    }
                    if (walkthrough != null) {
                        walkthrough.advance();
                    }
                }
            }

            /**
             * Common end of every CTA that does not return early: reports step and promo clicks,
             * resets state, and may drop the promotion from the catalog.
             */
            void onCtaClicked(String url) {
                try {
                    if (promotion.isSwtOrWalkthrough()) {
                        if (walkthrough != null) {
                            Walkthrough promo = (Walkthrough) promotion;
                            PromotionUtils.sendStepClick(promo, walkthrough.currentStep, walkthrough.previousStep, 0);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR,"Failed to send Step Clk " + e.getMessage());
                }

                String ctaStr = url;

                if (launcherRunner != null) {
                    try {
                        if (ctaStr.equals("abbi://close")) {
                            PromotionManager manager = PromotionManager.instance;
                            PromotionCatalog launcherProvider = manager.promotions;
                            if (launcherProvider != null) {
                                launcherProvider.removeLauncherPromotion(promotion.promotionId);
                            }
                            manager.lastPromotion = null;
                            cancelLauncher();
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR,"Can't check If Need To Dismiss Launcher, error is: " + e.getMessage());
                    }
                }

                // Ends the current runner and any walkthrough before the click is reported.
                resetState();
                PromotionUtils.sendPromoClickWithCta(promotion, clickTime, url);
                PromotionCatalog provider = PromotionManager.instance.promotions;
                // "never" and "maybe" answers remove the promotion from the catalog, except for
                // auto-start promotions.
                if (provider != null && !promotion.stepInfo.isAutoStart()) {
                    if(url.equals("abbi://never") || url.equals("abbi://maybe"))
                    {
                        provider.removePromotion(promotion.promotionId);
                    }
                }
            }
        }
        ClickActions actions = new ClickActions();

        // Skipped in network-adapter state; otherwise the CTA is added to the persisted session
        // trigger set.
        if(!StateManager.getInstance().isNetworkAdapter()) {
            CtaTriggerTracker tracker = CtaTriggerTracker.getInstance();
            long triggeredId = promotion.promotionId;
            // record the CTA and a catch-all entry as triggered in this session
            try {
                String trigger = String.format("%d,%s", triggeredId, ctaKey);
                String anyTrigger = String.format("%d,%s", triggeredId, "ANY");
                tracker.currentSessionTriggers.add(trigger);
                tracker.currentSessionTriggers.add(anyTrigger);
                PromotionStorage storage = PromotionStorage.getInstance();
                Set<String> triggers = tracker.currentSessionTriggers;
                // The whole set is stored again under the current user each time, not just the two
                // new entries.
                storage.putValue(storage.userId, "CTA_MANAGER", "CTA_TRIGGERED_CURRENT_SESSION", triggers);
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.getMessage());
            }
        }

        try {
            // Clears the default promotion before dispatch, so the pressed promotion is no longer
            // the default even when a branch returns early.
            PromotionManager.instance.defaultPromotion = null;
            long pid = promotion.promotionId;
            promotion.ctaClicked = ctaKey;
            promotion.ctaClickTime = clickTime;

            // Opens this app's system settings page. The package URI is set only when the
            // Application is known, and the activity starts only when a current activity exists.
            if (ctaKey.startsWith("abbi://settings")) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Application application = WalkMeSdk.getApplication();
                if (application != null) {
                    String packageName = application.getPackageName();
                    intent.setData(Uri.parse("package:" + packageName));
                }

                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 0);
                }
            } else if (ctaKey.startsWith("abbi://promotion")) {
                // The linked promotion records whether it was opened from a launcher or from
                // another promotion.
                StepInfo.TriggerType type = promotion.isLauncher() ? StepInfo.TriggerType.LAUNCHER : StepInfo.TriggerType.LINKED_PROMOTION;
                actions.onLinkedPromotion(ctaKey);
                CampaignType campaignType = promotion.promotionClass;
                PromotionUtils.handleLinkedPromotion(ctaKey, type, pid, campaignType != null ? campaignType.getDisplayName() : "");
                // Returns before onCtaClicked, so resetState is not called here; onLinkedPromotion
                // has already destroyed the current runner.
                return;
            } else if (ctaKey.startsWith("abbi://nextSlide")) {
                Bundle extras = new Bundle();
                extras.putString("Slide", "Next");
                BroadcastHub.instance.send("walkme.sdk.NAVIGATE_BUTTON_PRESSED", extras);
                return;
            } else if (ctaKey.startsWith("abbi://previousSlide")) {
                Bundle extras = new Bundle();
                extras.putString("Slide", "Previous");
                BroadcastHub.instance.send("walkme.sdk.NAVIGATE_BUTTON_PRESSED", extras);
                return;
            } else if (ctaKey.startsWith("abbi://safestart")) {
                CampaignType campaignType = promotion.promotionClass;
                PromotionUtils.handlePendingPromotionAction(ctaKey, StepInfo.TriggerType.SAFE_START, pid, campaignType != null ? campaignType.getDisplayName() : "");
            } else if (ctaKey.startsWith("abbi://wt/step/prev")) {
                actions.onPreviousStep();
                return;
            } else if (ctaKey.startsWith("abbi://wt/step")) {
                actions.onNextStep();
                return;
            } else if (ctaKey.startsWith("abbi://submit")) {
                // nothing of its own; only the click below is handled
            }
            else if (ctaKey.startsWith("abbi://close")) {
                KeyboardVisibilityListener.hideKeyboardInActivity();
            } else if (ctaKey.startsWith("abbi://none")) {
                // "none" returns without reporting a click or resetting, although the session
                // trigger entries were already recorded above.
                return;
            } else if(ctaKey.startsWith("abbi://custom")) {
                PromotionUtils.handleCustomUrl(ctaKey);
            } else {
                // Any other URL is opened with its original case; the lower-cased copy is used
                // only for the parse.
                Uri goTo = Uri.parse(ctaKey.toLowerCase());
                if (goTo == null) {
                    return;
                }

                PromotionUtils.openUrl(ctaKey, null);
            }
            // Reached by settings, safe-start, submit, close, custom and plain URLs.
            actions.onCtaClicked(ctaKey);
        } catch (Exception e) {
            // An exception in a branch skips onCtaClicked, so no click is reported and state is
            // not reset.
            Logger.log(Log.ERROR, "Could not process clk. error: %s", e.getMessage());
        }
    }

    /**
     * Queues each bus event on ExecutorHelper's serial executor, so events are handled one at a
     * time and in arrival order. Each then holds this object's monitor, excluding
     * onPromotionClick. Several keys are only logged.
     */
    @Override
    public void onEvent(final String key, Bundle bundle) {
        ExecutorHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                synchronized (PromotionPlayer.this) {
                Logger.log(Log.DEBUG,"onBroadcastEvent() run() = called with key: %s", key);

                switch (key) {
                    case "walkme.sdk.WALKTHROUGH_CALL_DISMISS":
                        Logger.log(Log.DEBUG,"onBroadcastEvent() called with event: Events.BUS_KEY_WALKTHROUGH_CALL_DISMISS");
                        PromotionPlayer.this.resetState();
                        break;

                    case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED":
                        Logger.log(Log.DEBUG,"onBroadcastEvent() called with event: Events.BUS_KEY_CONFIGURATION_CHANGE");
                        // On a configuration change, both runners are destroyed. A running
                        // walkthrough replays its current step and returns before the
                        // PromotionManager flags are touched.
                        PromotionPlayer.this.configChanged = true;
                        if (currentRunner != null) {
                            currentRunner.destroy();
                            currentRunner = null;
                        }
                        cancelLauncher();

                        if (walkthrough != null) {
                            TourStep step = walkthrough.currentStep;
                            if (step != null) {
                                walkthrough.playStep(step);
                            }
                            // Returning from run also releases the monitor, so the manager flags
                            // below apply only when there is no walkthrough.
                            return;
                        }

                        PromotionManager manager = PromotionManager.instance;
                        // Default mode is turned off unless simulating, and the manager is
                        // disabled unless a forced refresh is pending.
                        if (!manager.simulating) {
                            manager.defaultMode = false;
                        }

                        if (!manager.forceRefresh) {
                            manager.enabled = false;
                        }
                        break;

                    case "walkme.sdk.ACTIVITY_PAUSED":
                        Logger.log(Log.DEBUG,"onBroadcastEvent() called with event: Events.BUS_KEY_ACTIVITY_PAUSED");
                        if (currentRunner != null) {
                            if (currentRunner.slides != null) {
                                // Each slide overlay is told it was hidden before the runner is
                                // destroyed.
                                for(SpotlightOverlay overlay: currentRunner.slides){
                                    overlay.onHidden();
                                }
                            }
                            if (currentRunner != null) {
                                currentRunner.destroy();
                            }
                            currentRunner = null;
                            // promotionActive is cleared only when a runner existed, but the
                            // launcher is cancelled on every pause.
                            promotionActive = false;
                        }
                        cancelLauncher();
                        break;

                    case "walkme.sdk.BUS_KEY_SAFE_START_URL_EXECUTED":
                        Logger.log(Log.DEBUG,"onBroadcastEvent() called with event: Events.BUS_KEY_SAFE_START_URL_EXECUTED");
                        break;

                    case "walkme.sdk.BUS_KEY_FINISHED_TRANSITION":
                        Logger.log(Log.DEBUG,"onBroadcastEvent() called with event: Events.BUS_KEY_FINISHED_TRANSITION");
                        break;

                    case "walkme.sdk.UI_CHANGED":
                        Logger.log(Log.DEBUG,"onBroadcastEvent() called with event: Events.BUS_KEY_UI_CHANGED");
                        break;

                    case "walkme.sdk.DATA_FETCHED":
                        dataFetching.set(false);
                        break;

                    case "walkme.sdk.DESTROY_ALL_CAMPAIGNS":
                        try {
                            // This pause holds both the serial executor and the monitor, delaying
                            // later events and clicks by 100 ms.
                            Thread.sleep(100); // short pause before tearing everything down
                        } catch (InterruptedException ignored) {}
                        if (currentRunner != null) {
                            currentRunner.destroy();
                        }
                        currentRunner = null;
                        WebViewCache cache = WebViewCache.getInstance();
                        // Cached web views are cleaned on the main thread.
                        new Handler(Looper.getMainLooper()).post(new WebViewCacheCleaner(cache));
                        cancelLauncher();
                        break;

                    // Drops only the current runner; the walkthrough and the launcher stay in
                    // place.
                    case "walkme.sdk.PROMOTION_CALL_DISMISS":
                        if (currentRunner != null) {
                            currentRunner.destroy();
                            currentRunner = null;
                        }
                        break;

                    case "walkme.sdk.PROMOTION_DESTROYED":
                        break;

                    default:
                        Logger.log(Log.DEBUG,"onBroadcastEvent() called with event: Events.DEFAULT");
                        break;
                }
                }
            }
        });
    }

    /**
     * Walks a widget list and recurses into widgets of type "group". The StyledCampaign and
     * FormInputWidget checks are independent, so a widget that is both gets both resets. Each
     * recursion has its own try, so an error in a nested group is logged there and the parent loop
     * continues.
     */
    public final void resetWidgetState(List<PromoData> widgets) {
        try {
            if (widgets != null) {
                for (PromoData w : widgets) {
                    if(w instanceof StyledCampaign) {
                        ((StyledCampaign) w).displayMode = 0;
                    }
                    if (w instanceof FormInputWidget) {
                        ((FormInputWidget) w).value = "";
                    }
                    if (w.type.equals("group")) {
                        resetWidgetState(((WidgetGroup) w).widgets);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR,"failed to clean Widget State " + ex.getMessage());
        }
    }

    /**
     * True only when a launcher is held in lastPromotion while the network-adapter state is set.
     */
    public final boolean isTriggerPending() {
        return PromotionManager.instance.lastPromotion != null && StateManager.getInstance().isNetworkAdapter();
    }

    /**
     * Starts a walkthrough only when no regular runner is active and no walkthrough player exists.
     * An active runner causes a reset, parks the walkthrough in pendingWalkthrough and returns
     * false. A null selectedStepId starts from the first step via startFromStep; otherwise
     * playWalkthrough starts at that step. Success reflects creating the player: errors inside
     * startFromStep and a null promotion are logged without changing it.
     */
    public boolean startWalkthrough(Walkthrough promotion, Integer selectedStepId) {
        boolean success = false;

        try {
            if (currentRunner != null) {
                // resetState also clears walkthrough, so a later call with no runner active can
                // create a new player.
                resetState();
                this.pendingWalkthrough = promotion;
                return false;
            }

            if (walkthrough == null) {
                walkthrough = new WalkthroughPlayer(this);

                if (selectedStepId == null) {
                    walkthrough.reset();
                    if(promotion != null) {
                        try {
                            walkthrough.startFromStep(promotion);
                        } catch (Exception e){
                            Logger.log(Log.ERROR,"failed to start walkthrough "+e.getMessage());
                        }
                    } else {
                        Logger.log(Log.ERROR, "playWalkThrough() failed with wt promotion object == null!!");
                    }
                } else {
                    walkthrough.playWalkthrough(promotion,selectedStepId);
                }

                currentPromotion = promotion;
                success = true;
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR," failed to start at step : "  + selectedStepId +" with error: "+ex.getMessage());
        }
        return success;
    }

    /**
     * Does nothing without an active walkthrough; a listener already registered is not added
     * twice.
     */
    public void addWalkthroughListener(WalkthroughPlayer.StepListener listener) {
        if(walkthrough != null) {
            if(!walkthrough.listeners.contains(listener)) {
                walkthrough.listeners.add(listener);
            }
        }
    }

    /**
     * Walkthroughs go through showSelectedStep. Launchers are remembered as lastPromotion; other
     * promotions become both the default and the current promotion. Returns true on every path
     * that does not throw.
     */
    public boolean showPromotion(WMPromotionObject promo, StepInfo.TriggerType promotionType) {
        promo.stepInfo.trigger = promotionType;
        if (promo.isSwtOrWalkthrough()) {
            showSelectedStep((Walkthrough) promo);
            return true;
        }

        if (promo.isLauncher()) {
            PromotionManager.instance.lastPromotion = promo;
        } else {
            PromotionManager.instance.defaultPromotion = promo;
            currentPromotion = promo;
        }
        StateManager.getInstance().isNetworkAdapter();

        startPromotion(promo);
        return true;
    }

    /**
     * Checks session caps from the app settings. STATIC uses staticImpressions against
     * max_session_static_imps (default 3), with the same cap for unique impressions. For example,
     * 2 static impressions pass, but 3 fail because of >=. HAPPY_MOMENT caps at 1 by default.
     * Other trigger types compare 0 against 1, so only the unique cap applies: 1 for non-API
     * triggers, or max_session_api_imps (default 100000) for TRIGGER_API.
     */
    public final boolean canShowPromotion(WMPromotionObject promo, PromotionSampler.ImpressionCounters counters) {
        TriggerType triggerType = promo.trigger;
        StepInfo.TriggerType promotionType = promo.stepInfo.trigger;
        long presented = 0L;
        boolean canShow = true;

        try {
            if (triggerType == TriggerType.STATIC ) {
                presented = counters.staticImpressions;
            } else if(triggerType == TriggerType.HAPPY_MOMENT) {
                presented = counters.happyMomentImpressions;
            }

            Integer uniqueCount;
            int presentedUnique;
            // A promotion missing from impressionsByPromotion, or mapped to null, counts as 0
            // unique impressions.
            if (counters.impressionsByPromotion.containsKey(promo.promotionId) && (uniqueCount = counters.impressionsByPromotion.get(promo.promotionId)) != null) {
                presentedUnique = uniqueCount;
            } else {
                presentedUnique = 0;
            }
            CampaignConfig appDefinition = ActivityLifecycleTracker.getInstance().settings;

            // Without loaded settings nothing may be shown, whatever the counters say.
            if (appDefinition == null) return false;

            JSONObject caps = appDefinition.caps;

            long maxInSession = 1L;
            long maxUnique = promotionType == StepInfo.TriggerType.TRIGGER_API ? caps.optInt("max_session_api_imps", 100000) : 1L;

            if (triggerType == TriggerType.STATIC ) {
                maxInSession = caps.optInt("max_session_static_imps", 3);
                maxUnique = maxInSession;
            } else if(triggerType == TriggerType.HAPPY_MOMENT) {
                maxInSession = caps.optInt("max_session_happy_moment_imps", 1);
            }

            // The unique check uses >, so with a unique cap of 1 a promotion already shown once
            // still passes; it fails at 2.
            if (presented >= maxInSession || presentedUnique > maxUnique) {
                canShow = false;
            }

        } catch (Exception e) {
            Logger.log(Log.ERROR, "error for mPromotion type: %s. error: %s", promo.promotionClass, e.getMessage());
        }
        return canShow;
    }

    /**
     * Builds and starts a runner. A launcher replaces any earlier launcher; any other promotion
     * replaces currentRunner. It then removes non-auto-start promotions from the catalog,
     * broadcasts the start with the promotion id and stores the start time per promotion id for
     * the current user.
     */
    public final void startPromotion(WMPromotionObject promo) {

        if(promo.isLauncher()) {
            cancelLauncher();
            launcherRunner = new SlideController(promo, this);
            launcherRunner.start();
        } else {
            if (currentRunner != null) {
                currentRunner.destroy();
                currentRunner = null;
            }
            currentRunner = new SlideController(promo, this);
            currentRunner.start();
        }

        PromotionCatalog provider = PromotionManager.instance.promotions;
        if (provider != null && !promo.stepInfo.isAutoStart()) {
            provider.removePromotion(promo.promotionId);
        }

        Bundle extras = new Bundle();
        extras.putLong("walkme.sdk.PROMOTION_ID", promo.promotionId);
        BroadcastHub.instance.send("walkme.sdk.KEY_SHOUTOUT_STARTED", extras);
        if(!promo.isSwtOrWalkthrough())
            trackPromotionImpression(promo);
        long start = System.currentTimeMillis();
        PromotionStorage storage = PromotionStorage.getInstance();
        storage.putValue(storage.userId, "ABBI_SDK_PROMOS_SEEN_TIMESTAMP", String.valueOf(promo.promotionId), start);
    }

    /**
     * With a stored index of 0 or more, the matching step is marked as the selected step. SWT
     * walkthroughs look it up as a step id, and other walkthroughs as a list index. The
     * walkthrough then starts there, or from the beginning when no index is stored. Returns true
     * even when startWalkthrough declined.
     */
    public final boolean showSelectedStep(Walkthrough wt) {
        Integer selectedStepIndex = null;
        if(this.selectedStepIndex != null && this.selectedStepIndex >= 0) {
            WMPromotionObject step;
            if(wt.isSwt()) {
                step = wt.getStepById(this.selectedStepIndex);
                if(step != null) {
                    step.stepInfo.type = StepInfo.StepType.SELECTED_STEP;
                }
            } else {
                step = wt.getStep(this.selectedStepIndex);
                if(step != null) {
                    step.stepInfo.type = StepInfo.StepType.SELECTED_STEP;
                }
            }
            selectedStepIndex = this.selectedStepIndex;
        }
        startWalkthrough(wt, selectedStepIndex);

        return true;
    }

    public final void cancelLauncher() {
        if (this.launcherRunner != null) {
            launcherRunner.destroy();
            launcherRunner = null;
        }
    }

    /**
     * Clears the regular runner, the current promotion and any walkthrough; the launcher runner
     * and pendingWalkthrough are kept.
     */
    public void resetState() {
        if (this.currentRunner != null) {
            currentRunner.destroy();
            currentRunner = null;
        }

        currentPromotion = null;
        promotionActive = false;
        if (walkthrough != null) {
            walkthrough.reset();
            walkthrough = null;
        }
    }

    /**
     * The local copy means only one volatile read happens once the instance exists; creation is
     * checked again under the lock, so two racing threads build only one instance.
     */
    public static PromotionPlayer getInstance() {
        PromotionPlayer result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    result = new PromotionPlayer();
                    instance = result;
                }
            }
        }
        return result;
    }

    /**
     * Subscribes to the ten bus keys handled in onEvent; data counts as still fetching when the
     * catalog has not been loaded yet.
     */
    public PromotionPlayer() {
        BroadcastHub.instance.register(this,
                "walkme.sdk.UI_CHANGED",
                "walkme.sdk.WALKTHROUGH_CALL_DISMISS",
                "walkme.sdk.DATA_FETCHED",
                "walkme.sdk.BUS_KEY_SAFE_START_URL_EXECUTED",
                "walkme.sdk.BUS_KEY_FINISHED_TRANSITION",
                "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED",
                "walkme.sdk.ACTIVITY_PAUSED",
                "walkme.sdk.DESTROY_ALL_CAMPAIGNS",
                "walkme.sdk.PROMOTION_DESTROYED",
                "walkme.sdk.PROMOTION_CALL_DISMISS"
        );
        this.dataFetching.set(PromotionManager.instance.promotions == null);
    }

    /**
     * Reports a step impression with the sub-sequence ids and play count. For walkthroughs it adds
     * step positions from the list index of the current and previous steps, where -1 means not
     * found or no active player. For example, steps [A,B,C] with current C and previous B give
     * step_idx 2 and prev_step_idx 1.
     */
    public void trackStepImpression(WMPromotionObject promotion, int currentSubSequence,int lastSubSequenceId, int playCount) {
        Integer currStepId = null;
        Integer prevStepId = null;

        if( promotion.isSwtOrWalkthrough()) {
            Walkthrough promo = (Walkthrough)promotion;
            if(walkthrough != null) {
                currStepId = promo.steps.indexOf(walkthrough.currentStep);
                prevStepId = promo.steps.indexOf(walkthrough.previousStep);
            }
        }

        JSONObject step;
        try {
            step = new JSONObject();
            if(promotion.isSwtOrWalkthrough()) {
                int curr = currStepId != null ? currStepId : -1;
                int prev = prevStepId != null ? prevStepId : -1;

                step.put("step_idx", curr);
                step.put("prev_step_idx", prev);
            }
            step.put("sub_sequence_id", currentSubSequence);
            step.put("prev_sub_sequence_id", lastSubSequenceId);
            step.put("content_type", "slide");
            step.put("play_count",playCount);
            PromotionUtils.sendPromotionEvent(promotion, step, AppContext.EventType.STEP_IMP);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    public void trackSlideChanged(WMPromotionObject promotion,int currentSubSequence, int lastSubSequenceId, int playCount) {
        Integer currStepId = null;
        Integer prevStepId = null;

        if( promotion.isSwtOrWalkthrough()) {
            Walkthrough promo = (Walkthrough)promotion;
            if(walkthrough!= null) {
                currStepId = promo.steps.indexOf(walkthrough.currentStep);
                prevStepId = promo.steps.indexOf(walkthrough.previousStep);
            }
        }

        JSONObject step;
        try {
            step = new JSONObject();
            if(promotion.isSwtOrWalkthrough()) {
                int curr = currStepId != null ? currStepId : -1;
                int prev = prevStepId != null ? prevStepId : -1;

                step.put("step_idx", curr);
                step.put("prev_step_idx", prev);
            }
            step.put("sub_sequence_id", currentSubSequence);
            step.put("prev_sub_sequence_id", lastSubSequenceId);
            step.put("clk_type", "abbi://SlideChanged");
            step.put("content_type", "slide");
            step.put("play_count",playCount);
            PromotionUtils.sendPromotionEvent(promotion, step, AppContext.EventType.STEP_CLK);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * For walkthroughs and launchers, the dismissable flag doubles as "already reported": the
     * first call sets it and sends PROMO_IMP with empty attributes, and later calls return. Other
     * promotions are reported on every call.
     */
    public final void trackPromotionImpression(WMPromotionObject promotion) {
        try {
            if(promotion.isSwtOrWalkthrough() || promotion.isLauncher()) {
                if(promotion.dismissable) {
                    return;
                } else{
                    promotion.dismissable = true;
                }
            }

            try {
                JSONObject campaignAttributes = new JSONObject();

                PromotionUtils.sendPromotionAttributesEvent(promotion, campaignAttributes, AppContext.EventType.PROMO_IMP);

            }catch (Exception e){
                Logger.logException(e);
            }
        } catch (Exception ex) {

        }
    }

    public void setTriggerParams(long id, StepInfo.TriggerType type, long clickTime,
                                 String data, Integer startStep) {
        this.triggerId = id;
        this.triggerType = type;
        this.triggerTime = clickTime;
        this.triggerData = data;
        this.selectedStepIndex = startStep;

        if (type == StepInfo.TriggerType.TRIGGER_API && currentPromotion != null && !currentPromotion.isSwtOrWalkthrough()) {
            PromotionUtils.sendPromoClickWithCta(currentPromotion, -1, "abbi://cancel");
        }

        resetState();
    }

    public void handlePostAction(String url, WMPromotionObject promotion) {
        if(url.startsWith("abbi://promotion")) {
            PromotionPlayer.this.resetState();
            if (promotion.promotionClass != null) {
                PromotionUtils.handleLinkedPromotion(url, StepInfo.TriggerType.CONNECT_TO_CAMPAIGN, promotion.promotionId, promotion.promotionClass.getDisplayName());
            }
        } else if(url.startsWith("abbi://safestart")) {
            PromotionPlayer.this.resetState();
            PromotionUtils.handlePendingPromotionAction(url, StepInfo.TriggerType.CONNECT_TO_CAMPAIGN, promotion.promotionId, CampaignType.SWT.getDisplayName());
        }
    }

    /**
     * After 500 ms, runs every post_action whose action is SAFE_START and whose CTA is set;
     * several may run in turn. If the walkthrough player still belongs to this promotion, the
     * reference is dropped without calling reset. A player with no step compares as id -1.
     */
    public void scheduleSafeStartCheck(final WMPromotionObject promotion) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    if(promotion != null) {
                        boolean isSafeStart = false;
                        for (int i = 0; i < promotion.actions.size(); i++) {
                            PromotionAction action = promotion.actions.get(i);
                            if(action.type != null && action.type.equals("post_action")) {
                                isSafeStart = action.action != null && action.action.equals("SAFE_START");
                                if(isSafeStart) {
                                    String postAction = action.cta;
                                    Logger.log(Log.INFO, "Campaign %s has post action CTA %s", promotion.promotionId, postAction);
                                    if(postAction != null) {
                                        handlePostAction(postAction, promotion);
                                    }
                                }
                            }
                        }
                        if(walkthrough != null) {
                            if (promotion.isSwtOrWalkthrough() && promotion.promotionId == (walkthrough.step == null ? -1 : walkthrough.step.promotionId)) {
                                walkthrough = null;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        };
        ExecutorHelper.executeDelayed(task, 500);
    }
}
