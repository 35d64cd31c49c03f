/*
 * Plays a walkthrough step by step, in a mode chosen by playWalkthrough. In linear mode steps are
 * list positions that advance by one. In id mode, used when the walkthrough has an initialStepId,
 * steps are looked up by id and follow nextStepId or a yes/no nextStepMap. playStep shifts the
 * current step into previousStep, sends an impression for some step types, hands the step to the
 * MessageRouter and notifies the StepListeners. The router calls back through the
 * ControllerListener methods, which notify the listeners and move the walkthrough on or finish it.
 */
package app.overlay;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WalkthroughPlayer implements MessageRouter.ControllerListener {

    public MessageRouter controller;
    public Walkthrough step;// holds the current walkthrough reference. null otherwise

    public TourStep currentStep;
    public TourStep previousStep;
    /**
     * Where the walkthrough began; whenever currentIndex still equals it, the callbacks fire
     * onStepReady and set notified.
     */
    public int startIndex;
    public int currentIndex;
    public ArrayList<StepListener> listeners = new ArrayList<>();
    /**
     * Until this is set, advance replays the current step instead of moving on.
     */
    public boolean notified = false;
    public boolean finished = false;
    /**
     * Holds one ConditionEvaluator per step id checked by the delayed start in startFromStep.
     */
    public ArrayList<ConditionEvaluator> startingSteps = new ArrayList<>();
    /**
     * True when the current walkthrough has an initialStepId, so indexes are step ids rather than
     * list positions.
     */
    public boolean walkthroughMode = false;

    public WalkthroughPlayer(StepListener listener) {
        this.listeners.add(listener);
        currentStep = previousStep = null;
        controller = new MessageRouter(this);
    }

    /**
     * In linear mode this returns currentIndex plus or minus 1, so 3 gives 4 or 2. In id mode,
     * advancing returns the walkthrough's current step's nextStepId; otherwise it returns the
     * stepUuid of currentStep. Both fall back to -1 when the value is missing.
     */
    public final int getNextStepIndex(boolean advance) {
        if (walkthroughMode) {
            if (advance && step != null && step.getCurrentStep() != null) {
                return step.getCurrentStep().nextStepId != null
                        ? step.getCurrentStep().nextStepId
                        : -1;
            } else {
                return currentStep != null ? currentStep.stepUuid : -1;
            }
        }
        return advance ? currentIndex + 1 : currentIndex - 1;
    }

    /**
     * Returns initialStepId directly when it is set. Otherwise it returns the first index whose
     * step matches, or null if none matches or an exception occurs. Because && binds tighter than
     * ||, a step matches when (incompleteOnly and ignoreScreen) or its filterView is the current
     * screen or it is a spotlight. In addition, either it is not a tooltip or promotion, or its
     * content's isOnDialog equals whether a popup is showing.
     */
    public static Integer findStartStepIndex(Walkthrough wtPromotionObject, boolean incompleteOnly) {
        Integer startIndex = null;
        try {
            if(wtPromotionObject.initialStepId != null) return wtPromotionObject.initialStepId;
            for (int stepIndex = 0; stepIndex < wtPromotionObject.getStepCount(); stepIndex++) {
                boolean isInactive = false;
                TourStep step = wtPromotionObject.getStep(stepIndex);
                if (step != null && step.getCurrentElement() != null && step.getCurrentElement().flags != null && step.getCurrentElement().flags.ignoreScreen) {
                    isInactive = true;
                }
                if (step != null
                        && (incompleteOnly && isInactive
                        || (step.filterView != null && AppContext.getInstance().isCurrentScreen(step.filterView)) || step.isSpotlight())
                        &&
                        (!step.isTooltipOrPromotion()
                                || (step.getCurrentElement() != null && step.getCurrentElement().content != null
                                && Utils.hasPopupView() == step.getCurrentElement().content.isOnDialog))) {
                    startIndex = stepIndex;
                    break;
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        return startIndex;
    }

    /**
     * Fires onStepReady while still on the starting step. It then fires onStepAnswered only once
     * both a previous and a current step exist, that is, after at least two steps have played.
     * target is cast to ViewElement and may be null.
     */
    @Override
    public void onStepUpdated(Trackable target) {
        if (step == null)
            return;
        if (currentIndex == startIndex) {
            for (StepListener listener : listeners) {
                listener.onStepReady(step);
                notified = true;
            }
        }
        for (StepListener listener : listeners) {
            if (previousStep != null && currentStep != null) {
                listener.onStepAnswered(step, previousStep, currentStep, (ViewElement) target);
            }
        }
    }

    /**
     * A cancel is handled as an update with no target element.
     */
    @Override
    public void onCancel() {
        onStepUpdated(null);
    }

    /**
     * Reports the current step as started. Unless paused, it also reports finish with notified as
     * the success flag and resets; a paused finish keeps the current position.
     */
    @Override
    public void onFinished(boolean paused) {
        if (step == null)
            return;
        for (StepListener listener : listeners) {
            if (currentStep != null) {
                listener.onStepStarted(step, currentStep);
            }
        }
        if (!paused) {
            for (StepListener listener : listeners) {
                listener.onStepFinished(step, notified);
            }
            reset();
        }
    }

    /**
     * In linear mode this returns the step after the walkthrough's own currentIndex, or null past
     * the end. In id mode only a positive nextStepId is looked up, and anything else returns null.
     */
    @Override
    public TourStep getNextStep() {
        if (step == null)
            return null;
        if(!walkthroughMode) {
            int nextIndex = step.currentIndex + 1;
            if (nextIndex >= step.getStepCount())
                return null;
            return step.getStep(nextIndex);
        }
        else{
            TourStep currentStep = step.getCurrentStep();
            int nextStep = currentStep != null && currentStep.nextStepId != null ? currentStep.nextStepId : -1;
            if (nextStep > 0) {
                return step.getStepById(nextStep);
            }
        }
        return null;
    }

    /**
     * Passes the current step's connectedCampaign, or null when there is no current step, to every
     * listener.
     */
    @Override
    public void notifyListenersStepChanged() {
        if (this.step == null) {
            return;
        }
        String currentStepHash = currentStep != null ? currentStep.connectedCampaign : null;
        for (StepListener listener : listeners) {
            listener.onStepShown(step, currentStepHash);
        }
    }

    /**
     * Sends a click event, then branches when there is a target. The FlaggedTarget's nextStepMap
     * is read with the key "yes" when the target is enabled and "no" otherwise; a missing map or
     * key passes -1 to playStepAtIndex2.
     */
    @Override
    public void onAnswer(Trackable target) {
        if (step == null)
            return;
        if (currentIndex == startIndex) {
            for (StepListener listener : listeners) {
                listener.onStepReady(step);
                notified = true;
            }
        }

        PromotionUtils.sendStepClick(step, currentStep, previousStep, 0);
        if (target != null) {
            FlaggedTarget flaggedTarget = (FlaggedTarget) target;
            HashMap<String, Integer> targets = flaggedTarget.target.nextStepMap;
            Integer next = -1;
            if (targets != null) {
                next = targets.get(flaggedTarget.enabled ? "yes" : "no");
            }
            playStepAtIndex2(next != null ? next : -1);
        }
    }

    /**
     * Same ready handling and click event as onAnswer, but always moves on through advance instead
     * of branching.
     */
    @Override
    public void refreshCurrentStep() {
        if (step == null) {
            return;
        }
        if (currentIndex == startIndex) {
            for (StepListener listener : listeners) {
                listener.onStepReady(step);
                notified = true;
            }
        }
        PromotionUtils.sendStepClick(step, currentStep, previousStep, 0);
        advance();
    }

    /**
     * Does nothing once finished. If the current step was never acknowledged, that step is
     * replayed instead. Linear mode moves to currentIndex + 1 while steps remain, so with 5 steps
     * index 4 ends the walkthrough. It also ends, with a null onStepShown, a finished flag and a
     * reset, in id mode when the step has no map and no positive nextStepId. Otherwise id mode
     * follows getNextStepIndex(true).
     */
    public void advance() {
        if (step == null)
            return;
        if (finished)
            return;
        if (!notified && currentStep != null) {
            playStep(currentStep);
            return;
        }
        int nextIndex;
        if (!walkthroughMode && this.currentIndex < step.getStepCount() - 1) {
            nextIndex = this.currentIndex + 1;
        } else { // branching on current step or end of the walkthrough
            if (!walkthroughMode
                    || step.getCurrentStep() == null
                    || ((step.getCurrentStep().nextStepMap == null) && (step.getCurrentStep().nextStepId == null || step.getCurrentStep().nextStepId <= 0))) {
                for (StepListener listener : listeners) {
                    listener.onStepShown(step, null);
                }
                finished = true;
                reset();
                return;
            }
            nextIndex = getNextStepIndex(true);
        }
        this.currentIndex = nextIndex;
        playStepAtIndex2(nextIndex);
    }

    /**
     * Clears only the position, the router's step and notified; step, finished, walkthroughMode
     * and the listeners are kept.
     */
    public final void reset() {
        controller.step = null;
        currentStep = previousStep = null;
        currentIndex = startIndex = 0;
        notified = false;
    }

    /**
     * Resolves stepIndex as an id or as a list position according to the mode. It plays only when
     * both the target step and the walkthrough's current step exist. Before switching, the
     * outgoing step keeps the SKIPPABLE type, and any other type is reset to DEFAULT.
     */
    public final void playStepAtIndex2(int stepIndex) {

        if (step == null) {
            Logger.log(Log.ERROR, "playStepAtIndex() called with empty step object at index: " + stepIndex);
            return;
        }
        TourStep currentStep = walkthroughMode ? step.getStepById(stepIndex) : step.steps.get(stepIndex);

        if (currentStep != null && step != null) {
            if(step.getCurrentStep() != null) {
                step.getCurrentStep().stepInfo.type = step.getCurrentStep().stepInfo.type == StepInfo.StepType.SKIPPABLE ? StepInfo.StepType.SKIPPABLE : StepInfo.StepType.DEFAULT;
                this.currentIndex = stepIndex;
                this.step.currentIndex = stepIndex;
                playStep(currentStep);
            }
        }
    }

    /**
     * The previous and current steps must shift before the impression call below, which reads
     * previousStep.
     */
    public void playStep(TourStep wtPromotionStep) {
        if (wtPromotionStep == null || step == null) {
            Logger.log(Log.ERROR, "PlayStep() called with empty step object or mWtPromotionObject is null");
            return;
        }
        previousStep = currentStep;
        currentStep = wtPromotionStep;
        // Only stepType values 3, 4, 5 and 7 send an impression; every step still goes to the
        // router and the listeners.
        switch (wtPromotionStep.stepType) {
            case 3:
            case 4:
            case 5:
            case 7: //step impression
                PromotionUtils.sendStepImpression(step, wtPromotionStep, previousStep);
                break;
        }
        controller.setStep(wtPromotionStep);
        for (StepListener listener : listeners) {
            listener.onStepPlayed(step);
        }
    }

    /**
     * Resets first, then picks id mode whenever initialStepId is set; stepIndex is then a key in
     * stepsById, and otherwise a list position. A null walkthrough is only logged, after the reset
     * has already cleared the position.
     */
    public void playWalkthrough(Walkthrough wtPromotion, Integer stepIndex) {
        reset();
        if (wtPromotion != null) {
            walkthroughMode = wtPromotion.initialStepId != null;
            finished = false;
            this.step = wtPromotion;
            this.currentIndex = this.startIndex = stepIndex;
            this.currentStep = walkthroughMode ? wtPromotion.stepsById.get(stepIndex) : wtPromotion.getStep(stepIndex);
            step.currentIndex = stepIndex;
            playStep(this.currentStep);
        } else {
            Logger.log(Log.ERROR, "playWalkThrough() failed with wt promotion object == null!!");
        }
    }

    /**
     * In id mode, after a delay of 100, it plays the initial step directly when there are no
     * startPoint conditions. Otherwise it builds the path of step ids from initialStepId with
     * FlowGrid and evaluates each step's condition, with the results gathered into one shared map
     * by CheckResultCallback. Any exception falls back to the initial step.
     */
    public final void startFromStep(Walkthrough wtPromotionObject) {
        try {
            if(wtPromotionObject.initialStepId != null){
                ExecutorHelper.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HashMap<String, Boolean> conditionsResults = new HashMap<>();
                            JSONObject stepDisplayConditions = wtPromotionObject.startPoint;
                            if (stepDisplayConditions == null) {
                                playWalkthrough(wtPromotionObject, wtPromotionObject.initialStepId);
                                return;
                            }
                            List<Integer> stepsPath = new FlowGrid(wtPromotionObject.stepsById, wtPromotionObject.initialStepId, 0, wtPromotionObject.stepInfo.isTop()).getNodeIds();
                            for (final int stepId : stepsPath) {
                                final String condition = stepDisplayConditions.optString(String.valueOf(stepId), null);
                                ConditionEvaluator evaluator = new ConditionEvaluator(condition, String.valueOf(stepId), new CheckResultCallback(WalkthroughPlayer.this, conditionsResults, stepsPath, wtPromotionObject));
                                startingSteps.add(evaluator);
                                evaluator.evaluate(wtPromotionObject.promotionId);
                            }
                        } catch (Exception e) {
                            Logger.log(Log.ERROR, "failed to getStartFromStepId " + e.getMessage());
                            playWalkthrough(wtPromotionObject, wtPromotionObject.initialStepId);
                        }
                    }
                }, 100);
            }
            else {
                // In linear mode nothing plays when no start step is found.
                Integer startFromStepIndex = findStartStepIndex(wtPromotionObject, true);
                if (null != startFromStepIndex) {
                    // The log is one-based, so index 2 prints 3.
                    Logger.log(Log.INFO, "Walkthrough will start from relevant step index (%s)", startFromStepIndex + 1);
                    // A start after the first step is marked RELEVANT, and index 0 is marked
                    // DEFAULT.
                    wtPromotionObject.getStep(startFromStepIndex).stepInfo.type = startFromStepIndex > 0 ? StepInfo.StepType.RELEVANT : StepInfo.StepType.DEFAULT;
                    playWalkthrough(wtPromotionObject, startFromStepIndex);

                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "failed to getStartStep " + e.getMessage());
        }
    }

    /**
     * Callbacks the player fires as a walkthrough becomes ready, plays, shows, is answered and
     * finishes.
     */
    public interface StepListener {
        void onStepStarted(Walkthrough promotion, TourStep step);
        void onStepFinished(Walkthrough promotion, boolean success);
        void onStepShown(Walkthrough promotion, String id);
        void onStepPlayed(Walkthrough promotion);
        void onStepReady(Walkthrough promotion);
        void onStepAnswered(Walkthrough promotion, TourStep currentStep, TourStep nextSteps, ViewElement vel);
    }
}
