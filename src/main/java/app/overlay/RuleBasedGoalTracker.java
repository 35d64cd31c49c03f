/*
 * Tracks rule-based goals. The constructor turns the config's send_goal actions into goalRules,
 * registers the element targets named in action expressions, and starts sampling if any goal
 * loaded. Sampling schedules a Timer task that every second posts one shared Runnable onto a
 * BackgroundWorker. Each pass evaluates every goal expression and hands the result to
 * updateGoalState, which sends a goal event only when a goal turns true. Foreground broadcasts
 * start sampling and background broadcasts stop it. samplingActive guards both starting and each
 * pass, and evaluating keeps passes from overlapping.
 */
package app.overlay;

import android.os.Bundle;
import android.text.TextUtils;

import app.helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleBasedGoalTracker implements BroadcastHub.EventListener {
    /**
     * True only while a pass runs; a pass posted during another finds compareAndSet failing and
     * returns without evaluating.
     */
    public AtomicBoolean evaluating;
    public ArrayList<RuleBasedGoal> goalRules;
    public CampaignConfig config;
    public BackgroundWorker scheduler;
    /**
     * Set by startSampling and cleared by stopSampling; each pass rechecks it, so passes already
     * queued on the worker do nothing after a stop.
     */
    public AtomicBoolean samplingActive;
    /**
     * Created on the first startSampling and reused by every later restart.
     */
    public Runnable samplingTask;
    /**
     * Set to null on stop because a cancelled Timer cannot schedule again; the next startSampling
     * creates a new one.
     */
    public Timer sampleTimer;
    /**
     * Looks up an "$ATT" reference. The text between the first and second underscore is an
     * attribute id, so "$ATT_42" gives "42". For a matching attribute, a getter starting with
     * ABBI, APP_PUBLIC or APP is expanded by the matching Utils call and ends the search. Any
     * other non-null getter is taken as is and the search continues, so a later match replaces it.
     * Returns "" when nothing matches, or when the reference has no underscore and the split index
     * throws.
     */
    public final String resolveValue(String expression) {
        String value = "";

        try {
            String expressionId = expression.split("_")[1];
            ArrayList<ElementDescriptor> attributes = this.config.attributes;
            if (attributes != null) {
                for (int i = 0; i < attributes.size(); ++i) {
                    ElementDescriptor attr = attributes.get(i);
                    String attributeId = attr.id;

                    if (attributeId != null && attributeId.equals(expressionId)) {
                        String getter = attr.getterExpr;
                        if (getter != null) {
                            if (getter.startsWith("ABBI")) {
                                value = Utils.extractAbbiExpression(getter);
                                break;
                            }

                            // Must be tested before APP, since every getter starting with
                            // APP_PUBLIC also starts with APP.
                            if (getter.startsWith("APP_PUBLIC")) {
                                value = Utils.extractPublicExpressions(getter);
                                break;
                            }

                            if (getter.startsWith("APP")) {
                                value = Utils.extractAppExpression(getter);
                                break;
                            }
                            value  = getter;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("stopSampling#run() error: ")));
        }
        return value;
    }

    /**
     * Returns an empty map when the goal has no attributes. Returns null when any value fails, and
     * updateGoalState then sends nothing.
     */
    public final HashMap<String, Object> buildAttributes(RuleBasedGoal goal) {
        try {
            if (goal.mAttributes == null) {
                return new HashMap<String, Object>();
            }

            Iterator<String> atts = goal.mAttributes.keys();
            HashMap<String, Object> map = new HashMap<String, Object>();

            while (atts.hasNext()) {
                String key = atts.next();
                String value = goal.mAttributes.getString(key);
                if (value.startsWith("ABBI")) {
                    value = Utils.extractAbbiExpression(value);
                } else if (value.startsWith("APP_PUBLIC")) {
                    value = Utils.extractPublicExpressions(value);
                } else if (value.startsWith("APP")) {
                    value = Utils.extractAppExpression(value);
                } else if (value.startsWith("$ATT")) {
                    value = resolveValue(value);
                }

                map.put(key, value);
            }
            return map;
        } catch (Exception ex) {
            Logger.log(6, ex.toString());
            return null;
        }
    }

    /**
     * Sends only on a transition to true: the goal must not be handled yet and the new value must
     * be true. handled then takes the new value in every case, so over passes false, true, true,
     * false, true the goal is sent on the second and fifth. If buildAttributes returns null,
     * nothing is sent but handled still becomes true, so that transition is not retried.
     */
    public final void updateGoalState(Boolean newValue, RuleBasedGoal goal) {
        try {
            if (!goal.handled && newValue) {
                // value changed. should do fire goal
                Map<String, Object> attributes = buildAttributes(goal);
                // The public user attributes go in under "users" after expansion, so a goal
                // attribute with that key is overwritten.
                Map<String, Object> users = UserData.getInstance().cache.publicAttributes;
                if (attributes != null) {
                    attributes.put("users", users);
                    String goalId = goal.goalId;
                    WalkMeSdk sdkInstance = WalkMeSdk.instance;
                    ExecutorHelper.executeSerial(new GoalSender(goalId, attributes, "RBG"));

                    String attsStr = attributes.toString();
                    Logger.log(3, "Rule Base Goals Event Sent, goal-id:" + goal.goalId + " Attribute: " + attsStr);
                }
            }
            goal.handled = newValue;
        } catch (Exception e) {
            Logger.log(6, e.toString());
        }
    }

    /**
     * Clears samplingActive first so passes already posted stop at their check, then quits the
     * worker and cancels the timer; an exception is only logged.
     */
    public void stopSampling() {
        try {
            samplingActive.set(false);
            scheduler.quit();
            if (sampleTimer != null) {
                sampleTimer.cancel();
                sampleTimer = null;
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to stop sample ")));
        }
    }

    /**
     * Appends a RuleBasedGoal for each action with type send_goal and a non-empty goal_id, logging
     * its expression and attributes; other actions are skipped. goalRules is not cleared first,
     * and an exception ends the loop but keeps the goals already added.
     */
    public final void loadRules() {
        RuleBasedGoal goal;
        try {
            JSONArray actions = config.actions;
            if (actions != null) {
                for (int i = 0; i < actions.length(); ++i) {
                    JSONObject action = actions.getJSONObject(i);
                    String actionType = action.optString("type");

                    if (actionType.equals("send_goal")) {
                        String goalId = action.optString("goal_id");
                        if (!TextUtils.isEmpty(goalId)) {
                            goal = new RuleBasedGoal(action);
                            goalRules.add(goal);

                            String rule = "Start tracking rule-based goal from server: \nID: " + goal.goalId +
                                    " ; Expression: ";

                            if (goal.mExpression == null) {
                                rule += "" + " ; Atts: ";
                            } else {
                                rule += goal.mExpression + " ; Atts: ";
                            }

                            if (goal.mAttributes == null) {
                                rule += "";
                            } else {
                                rule += goal.mAttributes.toString();
                            }

                            Logger.log(4, rule);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.newBuilderWithString("setRuleBaseArrayList, ").append(e.toString()).toString());
        }
    }

    /**
     * Gathers interaction targets from the expression of every action, not only send_goal ones. It
     * passes the combined list, duplicates included, with config.elements to ElementStateManager.
     * An action with no expression makes getString throw and is logged and skipped.
     */
    public final void registerExpressions() {
        ArrayList<String> uniqueExpressions = new ArrayList<String>();
        JSONArray actions = config.actions;
        for (int i = 0; i < actions.length(); ++i) {
            try {
                JSONObject actionJSON = actions.getJSONObject(i);
                String expression = actionJSON.getString("expression");
                ArrayList<String> interactionTargets = new ArrayList<>(PromotionUtils.extractInteractionTargets(expression));
                uniqueExpressions.addAll(interactionTargets);
            } catch (Exception ex) {
                Logger.log(6, ex.getMessage());
            }
        }
        ElementStateManager stateManager = ElementStateManager.getInstance();

        stateManager.updateElementStates(uniqueExpressions, config.elements, 0);
    }
    /**
     * Synchronized, and the compareAndSet on samplingActive makes a call while already sampling do
     * nothing, so repeated foreground events add no second timer task.
     */
    public final synchronized void startSampling() {
        TimerTask timerTask;
        try {
            if (samplingTask == null) {
                samplingTask = new Runnable() {
                    @Override
                    public void run() {
                        // A pass runs only if sampling is still on and no other pass holds
                        // evaluating; evaluating is reset after the loop even when a goal's
                        // evaluation throws.
                        if (samplingActive.get() && evaluating.compareAndSet(false, true)) {
                            Boolean current;
                            try {
                                for (RuleBasedGoal goal : goalRules) {
                                    if (goal.mExpression == null) {
                                        continue;
                                    }
                                    // An exception here ends the whole pass, so the remaining
                                    // goals wait for the next tick.
                                    current = Boolean.valueOf(PromotionUtils.evalExpression(Utils.evaluateExpression(goal.mExpression)));
                                    updateGoalState(current, goal);
                                }
                            } catch (Exception e) {
                                Logger.log(6, CommonHelpers.newBuilderWithString("evalExpr, ").append(e.toString()).toString());
                            }
                            evaluating.set(false);
                        }
                    }
                };
            }

            if (samplingActive.compareAndSet(false, true)) {
                if (sampleTimer == null) {
                    sampleTimer = new Timer();
                }
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (samplingTask != null) {
                            scheduler.post(samplingTask);
                        }
                    }
                };

                // First run now, then every 1000 ms; the timer thread only posts, and the
                // evaluation runs on the worker.
                sampleTimer.schedule(timerTask, new Date(), 1000L);
            }
        } catch (Exception ex) {
            Logger.log(6, "failed to start sample " + ex.getMessage());
        }
    }

    /**
     * config must be assigned before loadRules and registerExpressions read it, and the worker
     * must exist before startSampling posts to it. Sampling starts here only when at least one
     * goal loaded.
     */
    public RuleBasedGoalTracker(CampaignConfig config) {
        this.goalRules = new ArrayList<RuleBasedGoal>();
        this.samplingTask = null;
        this.samplingActive = new AtomicBoolean(false);
        this.evaluating = new AtomicBoolean(false);

        BroadcastHub.instance.register(this, "walkme.sdk.IS_APP_FOREGROUND");
        this.config = config;
        loadRules();
        registerExpressions();

        this.scheduler = new BackgroundWorker("RuleBasedGoal");

        if (!this.goalRules.isEmpty()) {
            startSampling();
        }
    }

    /**
     * A bundle without the flag counts as foreground, since getBoolean defaults to true here; any
     * other key is ignored.
     */
    @Override
    public void onEvent(String key, Bundle bundle) {
        Logger.log(2, "onBroadcastEvent() called with key: %s", key);
        switch (key) {
            case "walkme.sdk.IS_APP_FOREGROUND":
                if (bundle.getBoolean("walkme.sdk.IS_APP_FOREGROUND", true)) {
                    Logger.log(3, "foreground startSample");
                    startSampling();
                } else {
                    Logger.log(3, "background stopSampling");
                    stopSampling();
                }
                break;
            default:
                break;
        }
    }
}
