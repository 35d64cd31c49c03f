/*
 * Decides whether a wait step in a walkthrough lets the tour proceed or is bypassed. render looks
 * up the step's promotion and reads the filter expression for the step. It runs that expression
 * through general expression evaluation, then replaces each wait function call with true or false
 * before a boolean evaluator gives the result. Wait functions keep their state in evalState
 * between renders: a missing key means first evaluation, false means still waiting and true means
 * satisfied. Interaction is detected through touch and keyboard listeners, and step visibility
 * through MessageRouter runs started with a callback that holds this handler and the state key.
 */
package app.overlay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StepWaitHandler implements StepRenderer, ListenerRegistry.TouchListener, KeyboardVisibilityListener.KeyboardToggleListener {

    /**
     * The reference is weak so the handler does not keep the step view alive. evaluateExpression
     * reads it again for the current step and screen.
     */
    public WeakReference<MessageRouter.StepCallback> stepViewRef = new WeakReference<>(null);
    /**
     * The screen is captured on the first SCREEN_WAS_CHANGED check and compared with the current
     * screen on later checks.
     */
    public String screenKey = null;
    /**
     * Milliseconds left in the SLEEP wait, reduced by 500 on each evaluation.
     */
    public double sleepRemaining = 0d;
    public Long promoId = 0L;
    /**
     * Holds the wait state shared across calls. STEP_ELEMENT_VISIBLE entries are keyed by the full
     * matched call text, such as STEP_ELEMENT_VISIBLE(12).
     */
    public HashMap<String, Boolean> evalState = new HashMap<String, Boolean>();

    @Override
    public void onStateChanged(boolean state) {
    }

    @Override
    public void onKeyboardToggled(boolean shown) {
        //keyboard hide
        if (!shown) {
            // Hiding the keyboard counts as an interaction, just like a touch. Both listeners are
            // removed so the state is set only once.
            evalState.put("SCREEN_WAS_INTERACTED", true);
            KeyboardVisibilityListener.removeListener(this);
            ListenerRegistry.getInstance().removeListener(this);
        }
    }
    @Override
    public void render(TourStep step, MessageRouter.StepCallback stepCallback) {
        try {
            String parsedStepExpression = "";
            // The callback is stored before anything can fail, because evaluateExpression later
            // reads the current step and screen through it.
            stepViewRef = new WeakReference<>(stepCallback);
            this.promoId = step.promotionId;
            WMPromotionObject promotion = null;
            if (StateManager.getInstance().isNetworkAdapter()) {
                promotion = TourRegistry.getInstance().findById(promoId);
            } else {
                promotion = PromotionManager.instance.findPromotionById(promoId);
            }
            // A missing promotion ends the wait with complete rather than proceed.
            if (promotion == null) {
                Logger.log(Log.ERROR, "failed to eval promotion: promoId is empty");
                ((MessageRouter.StepCompletionCallback) stepCallback).complete(); // Bypass wait step
                return;
            }
            // The cast expects a Walkthrough; any other type throws, and the outer catch then
            // completes the step.
            Walkthrough walkthrough = (Walkthrough) promotion;
            boolean proceed = true;  // Proceeding by default
            if (walkthrough.stepsFilter != null) {
                final String expression = walkthrough.stepsFilter.optString(step.filterId, "");
                // An empty expression for this filter id lets the step proceed at once.
                if (TextUtils.isEmpty(expression)) {
                    ((MessageRouter.StepCompletionCallback) stepCallback).proceed(null); // Bypass wait step
                    return;
                }
                PromotionEvaluator.getInstance();
                try {
                    Logger.log(Log.VERBOSE, "Eval promotion expression");
                    // In network adapter mode the filter tokens are resolved first. A failure here
                    // is only logged and leaves the parsed expression empty, which then passes
                    // through the wait functions unchanged.
                    parsedStepExpression = Utils.evaluateExpression(StateManager.getInstance().isNetworkAdapter()
                            ? PromotionEvaluator.resolveFilterTokens(expression) : expression);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, "parsedStepExpression() error: %s", e.getMessage());
                }
                // Wait functions are replaced with literals before the boolean evaluation. A false
                // result, or no filter map at all, calls complete instead of proceed.
                final String expr = evaluateExpression(parsedStepExpression);
                if (expr == null) {
                    proceed = false;
                } else {
                    if (!Boolean.parseBoolean(PromotionUtils.evalExpression(expr))) {
                        proceed = false;
                    }
                }
            } else {
                proceed = false;
            }
            if (proceed) {
                ((MessageRouter.StepCompletionCallback) stepCallback).proceed(null); // Show the step
            } else {
                ((MessageRouter.StepCompletionCallback) stepCallback).complete(); // Bypass wait step
            }
        } catch (final Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newStringBuilder("failed to handle with wait for step ")));
            // The instanceof check guards only this path; any other callback type gets no
            // completion call.
            if (stepCallback instanceof MessageRouter.StepCompletionCallback) {
                ((MessageRouter.StepCompletionCallback) stepCallback).complete(); // Bypass wait step
            }
        }
    }

    /**
     * Replaces each wait function call with true or false in a fixed order: SLEEP,
     * NEXT_STEP_VISIBLE, STEP_ELEMENT_VISIBLE, SCREEN_WAS_CHANGED, SCREEN_WAS_INTERACTED.
     * replaceFirst replaces calls one at a time from the left, each with the value computed for
     * that match. The returned string is ready for boolean evaluation.
     */
    public final String evaluateExpression(String expression) {
        // Evaluate wait expressions
        if (expression.contains("SLEEP")) {
            // Will find all matching SLEEP() parentheses.
            Pattern pattern = Pattern.compile("SLEEP\\((.*?)\\)");
            // Get matcher for expression.
            Matcher matcher = pattern.matcher(expression);
            String exp = expression;
            while (matcher.find()) {
                if (getEvalState("SLEEP") == null) {
                    String val = matcher.group();
                    // The first call reads the number between the parentheses as seconds, so
                    // SLEEP(2) starts at 2000 ms. Each evaluation then subtracts 500, so SLEEP(2)
                    // becomes true on its fourth evaluation.
                    sleepRemaining = Double.valueOf(Double.parseDouble(val.substring(6, val.lastIndexOf(41)))) * 1000; // Sleep duration
                    evalState.put("SLEEP", false);
                }
                // Every match decrements, so two SLEEP calls in one expression count down twice
                // per evaluation.
                sleepRemaining -= 500d;
                if (sleepRemaining <= 0d) {
                    evalState.put("SLEEP", true);
                }
                // Get the wait expression result.
                final boolean res = getEvalState("SLEEP");
                exp = exp.replaceFirst("SLEEP\\((.*?)\\)", String.valueOf(res));
            }
            expression = exp;
        }
        if (expression.contains("NEXT_STEP_VISIBLE")) {
            // The next step is started only on the first evaluation. Every call reads false until
            // the key becomes true.
            if (getEvalState("NEXT_STEP_VISIBLE") == null) {
                if (stepViewRef.get() != null) {
                    final TourStep step = stepViewRef.get().currentStep();
                    if (step != null) {
                        final MessageRouter messageRouter = new MessageRouter(new ExpressionStepCallback(this, "NEXT_STEP_VISIBLE"));
                        messageRouter.start(step);
                    }
                }
                evalState.put("NEXT_STEP_VISIBLE", false);
            }
            // Will find all matching NEXT_STEP_VISIBLE() parentheses.
            Pattern pattern = Pattern.compile("NEXT_STEP_VISIBLE\\(\\)");
            // Get matcher for expression.
            Matcher matcher = pattern.matcher(expression);
            String expr = expression;
            while (matcher.find()) {
                // Get the NEXT_STEP_VISIBLE expression result.
                final boolean res = getEvalState("NEXT_STEP_VISIBLE");
                expr = expr.replaceFirst("NEXT_STEP_VISIBLE\\(\\)", String.valueOf(res));
            }
            expression = expr;
        }
        if (expression.contains("STEP_ELEMENT_VISIBLE")) {
            // Will find all matching STEP_ELEMENT_VISIBLE() parentheses.
            Pattern pattern = Pattern.compile("STEP_ELEMENT_VISIBLE\\((.*?)\\)");
            // Get matcher for expression.
            Matcher matcher = pattern.matcher(expression);
            String expr = expression;
            while (matcher.find()) {
                final String key = matcher.group();
                // Each distinct step id starts its own MessageRouter run only once. The id is the
                // text after the function name, such as 12 in STEP_ELEMENT_VISIBLE(12). A
                // non-numeric id throws out of this method, and render then completes the step.
                if (getEvalState(key) == null) {
                    evalState.put(key, false);
                    final Integer stepId = Integer.valueOf(key.substring(21, key.lastIndexOf(41)));
                    WMPromotionObject promotion = null;
                    if (StateManager.getInstance().isNetworkAdapter()) {
                        promotion = TourRegistry.getInstance().findById(promoId);
                    } else {
                        promotion = PromotionManager.instance.findPromotionById(promoId);
                    }
                    Walkthrough walkthrough = (Walkthrough) promotion;
                    if (walkthrough != null && walkthrough.getStepById(stepId) != null) {
                        final TourStep step = walkthrough.getStepById(stepId);
                        if (step != null) {
                            final MessageRouter messageRouter = new MessageRouter(new ExpressionStepCallback(this, key));
                            messageRouter.start(step);
                        }
                    }
                }
                // Get the STEP_ELEMENT_VISIBLE expression result.
                final boolean res = getEvalState(key);
                // replaceFirst uses the same lazy pattern, so it replaces the leftmost remaining
                // call, which is the one just matched.
                expr = expr.replaceFirst("STEP_ELEMENT_VISIBLE\\((.*?)\\)", String.valueOf(res));
            }
            expression = expr;
        }
        if (expression.contains("SCREEN_WAS_CHANGED")) {
            // Will find all matching SCREEN_WAS_CHANGED() parentheses.
            Pattern pattern = Pattern.compile("SCREEN_WAS_CHANGED\\(\\)");
            // Get matcher for expression.
            Matcher matcher = pattern.matcher(expression);
            String expr = expression;
            while (matcher.find()) {
                boolean screenChanged = false;
                // The first evaluation only records the screen, preferring the step's own screen,
                // and reports false. Later evaluations compare against that screen, and once a
                // change is seen the true state sticks.
                if (getEvalState("SCREEN_WAS_CHANGED") == Boolean.TRUE) {
                    screenChanged = true;
                } else {
                    String currentScreen = AppContext.getInstance().getCurrentView();
                    if (screenKey != null) {
                        // Screen changed.
                        screenChanged = !AppContext.getInstance().isCurrentScreen(screenKey);
                        evalState.put("SCREEN_WAS_CHANGED", screenChanged);
                    } else {
                        if (stepViewRef.get() != null) {
                            screenKey = stepViewRef.get().currentScreen();
                        }
                        if (screenKey == null) {
                            screenKey = currentScreen;
                        }
                    }
                }
                expr = expr.replaceFirst("SCREEN_WAS_CHANGED\\(\\)", String.valueOf(screenChanged));
            }
            expression = expr;
        }
        if (expression.contains("SCREEN_WAS_INTERACTED")) {
            // Will find all matching SCREEN_WAS_INTERACTED() parentheses.
            Pattern pattern = Pattern.compile("SCREEN_WAS_INTERACTED\\(\\)");
            // Get matcher for expression.
            Matcher matcher = pattern.matcher(expression);
            String expr = expression;
            while (matcher.find()) {
                boolean screenInteracted = false;
                // The first evaluation registers a touch listener and a keyboard listener and
                // reports false. onMotionEvent or onKeyboardToggled later set the state to true.
                if (getEvalState("SCREEN_WAS_INTERACTED") == Boolean.TRUE) {
                    screenInteracted = true;
                } else {
                    if (getEvalState("SCREEN_WAS_INTERACTED") == null) {
                        evalState.put("SCREEN_WAS_INTERACTED", false);
                        // Add interaction listeners.
                        final ListenerRegistry registry = ListenerRegistry.getInstance();
                        // The contains check stops this handler from being added to the registry
                        // twice.
                        if (!registry.listeners.contains(this)) {
                            registry.listeners.add(this);
                        }
                        // Add keyboard toggle listener
                        final Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                        KeyboardVisibilityListener.addListener(new WeakReference<>(activity), this);
                    }
                }
                expr = expr.replaceFirst("SCREEN_WAS_INTERACTED\\(\\)", String.valueOf(screenInteracted));
            }
            expression = expr;
        }

        return expression;
    }

    @Override
    public void onMotionEvent(MotionEvent motionEvent) {
        // Only the press that starts a gesture counts as an interaction.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            evalState.put("SCREEN_WAS_INTERACTED", true);
            KeyboardVisibilityListener.removeListener(this);
            ListenerRegistry.getInstance().removeListener(this);
        }
    }

    @Override
    public int getStartIndex() {
        return 600;
    }

    @Override
    public int getEndIndex() {
        return 500;
    }

    /**
     * Returns null when the key was never set, so callers can tell a first evaluation from a
     * stored false.
     */
    public final Boolean getEvalState(final String key) {
        if (!evalState.containsKey(key)) {
            return null; // first time evaluate
        }
        return evalState.get(key);
    }
}
