/*
 * Goal read from JSON that also keeps an expression string and an attributes object next to what
 * GoalItem reads. A missing attributes entry leaves that field null, and any failure is logged,
 * not thrown.
 */
package app.overlay;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class RuleBasedGoal extends GoalItem {

    public String mExpression;
    public JSONObject mAttributes;
    public boolean handled = false;

    public RuleBasedGoal(JSONObject object) {
        super(object);
        try {
            this.mExpression = object.optString("expression");
            this.mAttributes = object.optJSONObject("attributes");
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("WMRuleBasedGoalObject ")));
        }
    }

}
