/*
 * Turns an element lookup result into a boolean and records it on the condition evaluator under
 * the tour step's stepUuid.
 */
package app.overlay;

import androidx.annotation.Nullable;

public class ElementVisibilityCallback implements ElementFinder.Callback {
    public final TourStep tourStep;
    public final ConditionEvaluator conditionEvaluator;
    public final boolean mEnabled;

    @Override
    public void onResult(@Nullable ViewElement viewElem) {
        // A null element is always false; when mEnabled is false any found element counts, and
        // when it is true the element must also be enabled.
        boolean result = viewElem != null && (!mEnabled || viewElem.enabled);
        conditionEvaluator.setElementResult(tourStep.stepUuid, result);
    }

    public ElementVisibilityCallback(ConditionEvaluator conditionEvaluator, boolean enabled, TourStep tourStep) {
        this.conditionEvaluator = conditionEvaluator;
        mEnabled = enabled;
        this.tourStep = tourStep;
    }
}
