package app.overlay;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Evaluates boolean/visibility conditions.
 * <p>
 * Supports parsing of expressions like {@code STEP_ELEMENT_VISIBLE(123)} and resolving live element visibility.
 * </p>
 */
public class ConditionEvaluator {

    /**
     * Callback interface for receiving the evaluation result.
     */
    public interface ResultListener {
        /**
         * Called when the condition evaluation completes.
         *
         * @param result     The resolved condition expression, or "false" on failure
         * @param callbackId Optional callback identifier
         */
        void onResult(String result, String callbackId);
    }

    // region Fields
    public String condition;
    /**
     * Every id found in the condition; the final result is reported only once each of them has an
     * entry in elementVisibility.
     */
    public ArrayList<Integer> pendingElementIds = new ArrayList<>();
    public HashMap<Integer, Boolean> elementVisibility = new HashMap<>();
    /**
     * Weak, so this evaluator does not keep the listener alive; once it is collected, results are
     * silently dropped.
     */
    public WeakReference<ResultListener> listener;
    public String callbackId;
    //endregion

    /**
     * @param condition  Original condition expression (may contain STEP_ELEMENT_* placeholders)
     * @param callbackId Optional callback ID
     * @param listener   Listener to receive result
     */
    public ConditionEvaluator(String condition, String callbackId, ResultListener listener) {
        this.listener = new WeakReference<>(listener);
        this.callbackId = callbackId;
        // Expression evaluation happens once, here. A null or empty condition becomes "", which
        // evaluate reports as "false".
        this.condition = TextUtils.isEmpty(condition) ? "" : Utils.evaluateExpression(condition);
    }

    /**
     * Initiates evaluation by parsing the condition or deferring evaluation if elements are involved.
     *
     * @param stepId Id used to look up the promotion whose steps are checked
     */
    public void evaluate(long stepId) {
        if (listener.get() == null) return;

        try {
            if (!TextUtils.isEmpty(condition)) {
                // Element placeholders resolve through setElementResult, possibly asynchronously.
                // Any other condition is reported right away as its pre-evaluated string.
                if (condition.contains("STEP_ELEMENT_VISIBLE") || condition.contains("STEP_ELEMENT_EXISTS")) {
                    collectElementIds(stepId);
                } else {
                    listener.get().onResult(condition, callbackId);
                }
            } else {
                listener.get().onResult(String.valueOf(false), callbackId);
            }
        } catch (Exception e) {
            // Any failure, including a non-numeric id inside a placeholder, reports "false".
            listener.get().onResult(String.valueOf(false), callbackId);
        }
    }

    // region Helpers
    public final void collectElementIds(long stepId) {
        ArrayList<Integer> visibleIds = new ArrayList<>();
        ArrayList<Integer> existsIds = new ArrayList<>();
        if (condition.contains("STEP_ELEMENT_VISIBLE")) {
            Pattern patternVisible = Pattern.compile("STEP_ELEMENT_VISIBLE\\((.*?)\\)");
            Matcher matcher = patternVisible.matcher(condition);

            while (matcher.find()) {
                String match = matcher.group();
                int idIndex = match.lastIndexOf(')');
                // "STEP_ELEMENT_VISIBLE(" is 21 characters, so this takes the text between the
                // parentheses: "STEP_ELEMENT_VISIBLE(123)" gives 123.
                Integer id = Integer.valueOf(match.substring(21, idIndex));
                // Added before evaluating, so a result that arrives synchronously is matched
                // against this id.
                pendingElementIds.add(id);
                visibleIds.add(id);
            }
        }
        if (condition.contains("STEP_ELEMENT_EXISTS")) {
            Pattern patternExists = Pattern.compile("STEP_ELEMENT_EXISTS\\((.*?)\\)");
            Matcher matcher = patternExists.matcher(condition);

            while (matcher.find()) {
                String match = matcher.group();
                int idIndex = match.lastIndexOf(')');
                // "STEP_ELEMENT_EXISTS(" is 20 characters: "STEP_ELEMENT_EXISTS(7)" gives 7.
                Integer id = Integer.valueOf(match.substring(20, idIndex));
                pendingElementIds.add(id);
                existsIds.add(id);
            }
        }
        for (Integer id : visibleIds) {
            evaluateElement(stepId, id, true);
        }
        for (Integer id : existsIds) {
            // false skips the enabled check, so this only tests that the element is found.
            evaluateElement(stepId, id, false);
        }
    }

    /**
     * Replaces placeholders with actual evaluated boolean strings.
     */
    public final String replaceElementConditions(String condition) {
        String cond = condition;
        if (cond.contains("STEP_ELEMENT_VISIBLE")) {
            Pattern patternVisible = Pattern.compile("STEP_ELEMENT_VISIBLE\\((.*?)\\)");
            Matcher matcher = patternVisible.matcher(cond);

            while (matcher.find()) {
                String match = matcher.group();
                int idIndex = match.lastIndexOf(')');
                Integer id = Integer.valueOf(match.substring(21, idIndex));
                // The matcher scans the string as it was when created. replaceFirst always hits
                // the leftmost remaining placeholder, which is the one just matched, because
                // earlier ones are already replaced.
                cond = cond.replaceFirst("STEP_ELEMENT_VISIBLE\\((.*?)\\)", String.valueOf(isElementVisible(id)));
            }
        }
        if (cond.contains("STEP_ELEMENT_EXISTS")) {
            Pattern patternExists = Pattern.compile("STEP_ELEMENT_EXISTS\\((.*?)\\)");
            Matcher matcher = patternExists.matcher(cond);

            while (matcher.find()) {
                String match = matcher.group();
                int idIndex = match.lastIndexOf(')');
                Integer id = Integer.valueOf(match.substring(20, idIndex));
                // EXISTS placeholders are also resolved through isElementVisible, since both kinds
                // share the elementVisibility map.
                cond = cond.replaceFirst("STEP_ELEMENT_EXISTS\\((.*?)\\)", String.valueOf(isElementVisible(id)));
            }
        }
        return cond;
    }

    /**
     * Stores visibility for a specific element and triggers final evaluation if all done.
     */
    public final void setElementResult(Integer elementId, Boolean result) {
        try {
            // An early return keeps waiting while any pending id still lacks a result; the
            // listener fires only after the last one arrives.
            elementVisibility.put(elementId, result);
            for (Integer id : pendingElementIds) {
                if (!elementVisibility.containsKey(id))
                    return;
            }

            if (listener.get() != null) {
                listener.get().onResult(replaceElementConditions(condition), callbackId);
            }
        } catch (Exception ex) {
            if (listener.get() != null) {
                listener.get().onResult(String.valueOf(false), callbackId);
            }
        }
    }

    /**
     * Evaluates a specific element's visibility using either WebView or Android view lookup.
     */
    public final void evaluateElement(long stepId, Integer elementId, boolean checkVisibility) {
        // Where the promotion is looked up depends on isNetworkAdapter.
        Walkthrough promotion = (Walkthrough) (StateManager.getInstance().isNetworkAdapter() ?
                TourRegistry.getInstance().findById(stepId) :
                PromotionManager.instance.findPromotionById(stepId));
        // Steps are looked up by the id taken from the condition.
        TourStep step = promotion.stepsById.get(elementId);
        if (step == null || step.getCurrentElement() == null) {
            // The id is recorded as not visible, so it no longer stays pending.
            setElementResult(elementId, false);
            return;
        }
        if (step.getCurrentElement().content != null && step.getCurrentElement().content.hasWebElemDesc()) {
            try {
                StepElement element = step.getCurrentElement();
                if (element != null) {
                    // Web elements resolve asynchronously through ElementVisibilityCallback.
                    // Scroll search is disabled when the step has hasScroll set.
                    ElementFinder.locateElement(element, !step.hasScroll, new ElementVisibilityCallback(this, checkVisibility, step));
                }
            } catch (Exception ex) {
                // Results are stored under step.stepUuid.
                setElementResult(step.stepUuid, false);
                Logger.logException(ex);
            }
        } else if (step.getCurrentElement() != null) {
            // Native path: an element counts as visible only if a view was found and, when
            // checkVisibility is set, it is enabled. Lookup errors count as not visible.
            boolean visible = false;
            try {
                ViewElement element = ElementFinder.findElementInActivity(new WeakReference(ActivityLifecycleTracker.getInstance().getCurrentActivity()),
                        step.getCurrentElement(), !step.hasScroll, checkVisibility);
                if (element != null && element.getView() != null) {
                    visible = true;
                    if (checkVisibility && !element.enabled) {
                        visible = false;
                    }
                }
            } catch (Exception ex) {
                Logger.log(6, ex.toString());
            }
            setElementResult(step.stepUuid, visible);
        }
    }

    /**
     * Returns current known visibility of a given ID.
     */
    public final Boolean isElementVisible(Integer id) {
        // Ids with no recorded result read as false.
        if (!elementVisibility.containsKey(id)) return false;
        return elementVisibility.get(id);
    }
    //endregion
}
