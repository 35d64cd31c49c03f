/*
 * Collects one evaluated condition per key. Once every key has reported, it starts the walkthrough
 * at the step of the last key in the list whose condition came out true, and falls back to the
 * walkthrough's initial step when none did.
 */
package app.overlay;

import java.util.HashMap;
import java.util.List;

public class CheckResultCallback implements ConditionEvaluator.ResultListener {
    public final List keys;

    public final WalkthroughPlayer owner;

    public final HashMap results;

    public final Walkthrough item;

    public CheckResultCallback(WalkthroughPlayer previewPlayer, HashMap hashMap, List list, Walkthrough walkthrough) {
        this.owner = previewPlayer;
        this.results = hashMap;
        this.keys = list;
        this.item = walkthrough;
    }

    @Override
    public void onResult(String expression, String key) {
        this.results.put(key, PromotionUtils.evalExpression(expression));
        // Completion is judged by map size, so the map must hold only results for these keys, and
        // a key reported twice counts once.
        if (this.results.size() == this.keys.size()) {
            int index = this.keys.size() - 1;
            while (true) {
                if (index < 0) {
                    Walkthrough walkthrough = this.item;
                    this.owner.playWalkthrough(walkthrough, walkthrough.initialStepId);
                    break;
                }
                // Results are stored under the reported key string, while list entries are turned
                // into strings for lookup and cast to Integer for the step. With keys [4, 7] and
                // results 4 true, 7 false, step 4 is played.
                Boolean bool = (Boolean) this.results.get(String.valueOf(this.keys.get(index)));
                if (bool != null && bool.booleanValue()) {
                    this.owner.playWalkthrough(this.item, (Integer) this.keys.get(index));
                    break;
                }
                index--;
            }
        }
    }
}
